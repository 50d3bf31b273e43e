// Stand-in for the Kotlin runtime's function of one argument under its shortened name.
package l.q.a;

public interface l_2<P, R> {
    R h(P p);
}
