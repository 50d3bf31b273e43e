// Stand-in for the Kotlin runtime's function of two arguments under its shortened name.
package l.q.a;

public interface p<P1, P2, R> {
    R f(P1 p1, P2 p2);
}
