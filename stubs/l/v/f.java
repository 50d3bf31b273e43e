// Stand-in for the Kotlin runtime's string-to-number helpers under their shortened name.
package l.v;

public final class f {
    private f() {
    }

    public static Integer h(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
