// Stand-in for the DI container's definition under its shortened name.
package o.a.a.h;

import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function2;

public final class a<T> {
    public final o.a.a.p.b_2 scope;
    public final KClass<?> type;
    public final o.a.a.n.a qualifier;
    public final Function2 definition;
    public final c kind;

    public a(o.a.a.p.b_2 scope, KClass<?> type, o.a.a.n.a qualifier, Function2 definition, c kind,
             java.util.List<?> secondaryTypes, d options, Object properties, Object callbacks, int mask) {
        this.scope = scope;
        this.type = type;
        this.qualifier = qualifier;
        this.definition = definition;
        this.kind = kind;
    }
}
