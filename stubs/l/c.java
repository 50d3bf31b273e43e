// Stand-in for the Kotlin runtime's lazy value under its shortened name; see README (stubs/).
package l;

public interface c<T> {
    T getValue();
}
