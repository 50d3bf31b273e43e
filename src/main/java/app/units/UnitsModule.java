/*
 * Exposes a Koin module holding the definitions that UnitsModuleDefinition declares.
 */
package app.units;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class UnitsModule {
    public static final Module module = ModuleKt.module(false, false, UnitsModuleDefinition.INSTANCE);
}
