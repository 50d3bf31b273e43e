// Stand-in for the Kotlin runtime's function of no argument under its shortened name.
package l.q.a;

public interface a<R> {
    R a();
}
