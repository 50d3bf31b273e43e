// Stand-in for Koin 2.1's container (the served Koin 2.2+ has another shape; see README): its scope
// registry, its logger, and the start step that creates the root scope.
package org.koin.core;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.registry.ScopeRegistry;

public final class Koin {
    private final ScopeRegistry scopeRegistry = new ScopeRegistry();
    private final Logger logger = new Logger(Level.NONE);

    public ScopeRegistry get_scopeRegistry() {
        return scopeRegistry;
    }

    public Logger get_logger() {
        return logger;
    }

    public void createEagerInstances() {
        scopeRegistry.getRootScope();
    }
}
