/*
 * Exposes a Koin module whose definitions AppModuleDefinition declares when the module is built.
 */
package app.units;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModule {
    public static final Module module = ModuleKt.module(false, false, AppModuleDefinition.INSTANCE);
}
