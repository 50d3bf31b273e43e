// Stand-in for the Kotlin runtime's list helpers under their shortened name.
package l.n;

import java.util.List;

public final class c {
    private c() {
    }

    public static <T> List<T> a(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> e(Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.toList(elements);
    }
}
