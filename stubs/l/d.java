// Stand-in for the Kotlin runtime's lazy thread-safety mode under its shortened name.
package l;

public enum d {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    public kotlin.LazyThreadSafetyMode mode() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
