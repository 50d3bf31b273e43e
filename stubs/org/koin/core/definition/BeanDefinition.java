// Stand-in for Koin 2.1's definition: the type, qualifier, kind and function that makes it.
package org.koin.core.definition;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.ScopeDefinition;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class BeanDefinition<T> {
    public final KClass<?> primaryType;
    public final Qualifier qualifier;
    public final Function2 definition;
    public final Kind kind;

    public BeanDefinition(ScopeDefinition scopeDefinition, KClass<?> primaryType, Qualifier qualifier,
                          Function2 definition, Kind kind, java.util.List<?> secondaryTypes, Options options,
                          Object properties, Object callbacks, int mask) {
        // Secondary types, options, properties and callbacks are dropped; Koin keeps them.
        this.primaryType = primaryType;
        this.qualifier = qualifier;
        this.definition = definition;
        this.kind = kind;
    }
}
