// Stand-in for the DI container's string qualifier under its shortened name: a is its value.
package o.a.a.n;

public final class b_2 implements a {
    public final String a;

    public b_2(String value) {
        this.a = value;
    }
}
