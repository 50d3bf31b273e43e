// Stand-in for the DI container's scope under its shortened name: a(class, qualifier, parameters)
// resolves; Single gives one shared instance, Factory a new one per lookup.
package o.a.a.p;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function0;

public final class a {
    private final b_2 definitions;
    private final Map<o.a.a.h.a<?>, Object> singles = new HashMap<>();

    public a(b_2 definitions) {
        this.definitions = definitions;
    }

    public synchronized Object a(KClass<?> type, o.a.a.n.a qualifier, Function0 parameters) {
        for (o.a.a.h.a<?> definition : definitions.definitions) {
            if (definition.type.equals(type) && Objects.equals(definition.qualifier, qualifier)) {
                if (definition.kind == o.a.a.h.c.Single && singles.containsKey(definition)) {
                    return singles.get(definition);
                }
                o.a.a.m.a values = parameters == null ? new o.a.a.m.a() : (o.a.a.m.a) parameters.invoke();
                Object instance = definition.definition.invoke(this, values);
                if (definition.kind == o.a.a.h.c.Single) {
                    singles.put(definition, instance);
                }
                return instance;
            }
        }
        throw new IllegalStateException("No definition found for class '"
                + kotlin.jvm.JvmClassMappingKt.getJavaClass(type).getName() + "'");
    }
}
