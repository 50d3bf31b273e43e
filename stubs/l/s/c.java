// Stand-in for the Kotlin runtime's int progression under its shortened name: f is the last value.
package l.s;

public class c {
    public final int e;
    public final int f;

    public c(int first, int last) {
        this.e = first;
        this.f = last;
    }
}
