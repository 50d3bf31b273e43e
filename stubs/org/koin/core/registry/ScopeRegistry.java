// Stand-in for Koin 2.1's scope registry: maps qualifier values to scope definitions and gives
// the root scope.
package org.koin.core.registry;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.Scope;
import org.koin.core.scope.ScopeDefinition;

import java.util.HashMap;
import java.util.Map;

public final class ScopeRegistry {
    public final Map<String, ScopeDefinition> _scopeDefinitions = new HashMap<>();
    private Scope rootScope;

    public void declareScope(ScopeDefinition definitions) {
        ScopeDefinition existing = _scopeDefinitions.get(definitions.qualifier.getValue());
        if (existing == null) {
            _scopeDefinitions.put(definitions.qualifier.getValue(), definitions);
        } else {
            for (BeanDefinition<?> definition : definitions.definitions) {
                existing.save(definition, false);
            }
        }
    }

    /**
     * This stub builds the root scope on first call; Koin creates it during start and only returns
     * it here.
     */
    public Scope getRootScope() {
        if (rootScope == null) {
            ScopeDefinition root = _scopeDefinitions.get(ScopeDefinition.ROOT_SCOPE_QUALIFIER.getValue());
            if (root == null) {
                throw new IllegalStateException("No root scope definition");
            }
            rootScope = new Scope(root);
        }
        return rootScope;
    }
}
