// Stand-in for the Kotlin runtime's pair under its shortened name.
package l;

public final class f<A, B> {
    public final A e;
    public final B f;

    public f(A first, B second) {
        this.e = first;
        this.f = second;
    }
}
