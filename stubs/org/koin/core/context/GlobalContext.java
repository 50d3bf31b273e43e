// Stand-in for Koin 2.1's global context: the started application's container.
package org.koin.core.context;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;

public final class GlobalContext {
    private KoinApplication application;

    public void register(KoinApplication application) {
        this.application = application;
    }

    public Koin get() {
        if (application == null) {
            throw new IllegalStateException("The DI container has not been started");
        }
        return application.getKoin();
    }
}
