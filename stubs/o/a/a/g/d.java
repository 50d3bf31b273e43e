// Stand-in for the DI container's context install wrapper under its shortened name.
package o.a.a.g;

public final class d {
    public final a a;

    public d(a context) {
        this.a = context;
    }
}
