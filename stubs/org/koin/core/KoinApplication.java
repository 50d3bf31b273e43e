// Stand-in for Koin 2.1's application: holds the container and loads modules into it.
package org.koin.core;

import org.koin.core.module.Module;

import java.util.List;

public final class KoinApplication {
    private final Koin koin = new Koin();

    public Koin getKoin() {
        return koin;
    }

    public void modules(List<Module> modules) {
        for (Module module : modules) {
            koin.get_scopeRegistry().declareScope(module.getRootScope());
        }
    }
}
