// Stand-in for Koin 2.1's holder of the registered context.
package org.koin.core.context;

import org.koin.core.Koin;

public final class KoinContextHandler {
    public static final KoinContextHandler INSTANCE = new KoinContextHandler();

    private GlobalContext context;

    private KoinContextHandler() {
    }

    /**
     * Silently replaces any earlier context; Koin throws when one exists.
     */
    public void register(GlobalContext context) {
        this.context = context;
    }

    public GlobalContext getContext() {
        if (context == null) {
            throw new IllegalStateException("The DI container has not been started");
        }
        return context;
    }

    public Koin get() {
        return getContext().get();
    }
}
