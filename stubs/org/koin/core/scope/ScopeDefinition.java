// Stand-in for Koin 2.1's scope definition: a qualifier and the definitions saved under it.
package org.koin.core.scope;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.qualifier.StringQualifier;

import java.util.Objects;
import java.util.Set;

public final class ScopeDefinition {
    public static final StringQualifier ROOT_SCOPE_QUALIFIER = new StringQualifier("-Root-");

    public final StringQualifier qualifier;
    public final Set<BeanDefinition<?>> definitions;

    public ScopeDefinition(StringQualifier qualifier, boolean isRoot, Set definitions) {
        this.qualifier = qualifier;
        this.definitions = definitions;
    }

    // Adds a definition; one for the same class and qualifier is replaced.
    public void save(BeanDefinition<?> definition, boolean forceOverride) {
        definitions.removeIf(old -> old.primaryType.equals(definition.primaryType)
                && Objects.equals(old.qualifier, definition.qualifier));
        definitions.add(definition);
    }
}
