// Stand-in for the Kotlin runtime's Unit under its shortened name.
package l;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
