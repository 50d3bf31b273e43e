// Stand-in for the Kotlin runtime's int range under its shortened name.
package l.s;

public final class e extends c {
    public e(int first, int last) {
        super(first, last);
    }
}
