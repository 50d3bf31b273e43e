// Stand-in for the DI container's scope definition under its shortened name.
package o.a.a.p;

import java.util.Set;

public final class b_2 {
    public static final o.a.a.n.b_2 a = new o.a.a.n.b_2("-Root-");
    public static final b_2 b = new b_2(a, true, new java.util.HashSet<>());

    public final o.a.a.n.b_2 qualifier;
    public final boolean isRoot;
    public final Set<o.a.a.h.a<?>> definitions;

    public b_2(o.a.a.n.b_2 qualifier, boolean isRoot, Set definitions) {
        this.qualifier = qualifier;
        this.isRoot = isRoot;
        this.definitions = definitions;
    }

    // Adds a definition; one for the same class and qualifier is replaced.
    public static void a(b_2 scope, o.a.a.h.a<?> definition, boolean forceOverride, int mask) {
        scope.definitions.removeIf(old -> old.type.equals(definition.type)
                && java.util.Objects.equals(old.qualifier, definition.qualifier));
        scope.definitions.add(definition);
    }
}
