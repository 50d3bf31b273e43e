// Stand-in for the Kotlin runtime's closed range under its shortened name: c() start, d() end,
// e(x) contains.
package l.s;

public interface b_2<T extends Comparable<? super T>> {
    T c();

    T d();

    boolean e(T value);
}
