package app.di;

import android.app.Application;

/**
 * Holds the application that the context module hands out as Context.
 */
public final class ContextModule {
    public final Application application;

    public ContextModule(Application application) {
        this.application = application;
    }
}
