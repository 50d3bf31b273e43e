// Stand-in for Koin 2.1's module: its root scope definition holds its definitions.
package org.koin.core.module;

import org.koin.core.definition.Options;
import org.koin.core.scope.ScopeDefinition;

public final class Module {
    private final ScopeDefinition rootScope =
            new ScopeDefinition(ScopeDefinition.ROOT_SCOPE_QUALIFIER, true, new java.util.HashSet<>());

    public ScopeDefinition getRootScope() {
        return rootScope;
    }

    public Options makeOptions(boolean override, boolean createdAtStart) {
        return new Options();
    }
}
