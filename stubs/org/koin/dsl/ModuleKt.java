// Stand-in for Koin 2.1's module builder: runs the declaration on a new module.
package org.koin.dsl;

import org.koin.core.module.Module;

import kotlin.jvm.functions.Function1;

public final class ModuleKt {
    private ModuleKt() {
    }

    public static Module module(boolean createdAtStart, boolean override, Function1 moduleDeclaration) {
        Module module = new Module();
        moduleDeclaration.invoke(module);
        return module;
    }
}
