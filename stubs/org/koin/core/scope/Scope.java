// Stand-in for Koin 2.1's scope: get(class, qualifier, parameters) resolves; Single gives one
// shared instance, Factory a new one per lookup.
package org.koin.core.scope;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class Scope {
    private final ScopeDefinition definitions;
    private final Map<BeanDefinition<?>, Object> singles = new HashMap<>();

    public Scope(ScopeDefinition definitions) {
        this.definitions = definitions;
    }

    public synchronized Object get(KClass<?> type, Qualifier qualifier, Function0 parameters) {
        for (BeanDefinition<?> definition : definitions.definitions) {
            // Only the primary type is matched here; Koin also matches a definition's secondary
            // types.
            if (definition.primaryType.equals(type) && Objects.equals(definition.qualifier, qualifier)) {
                if (definition.kind == Kind.Single && singles.containsKey(definition)) {
                    return singles.get(definition);
                }
                DefinitionParameters values = parameters == null
                        ? new DefinitionParameters() : (DefinitionParameters) parameters.invoke();
                Object instance = definition.definition.invoke(this, values);
                if (definition.kind == Kind.Single) {
                    singles.put(definition, instance);
                }
                return instance;
            }
        }
        // Koin throws NoBeanDefFoundException here, not IllegalStateException.
        throw new IllegalStateException("No definition found for class '"
                + kotlin.jvm.JvmClassMappingKt.getJavaClass(type).getName() + "'");
    }
}
