/*
 * Koin definition body that creates a default UnitSelection; UnitsModuleDefinition registers it as
 * a single, so UnitConverter and any other holder read their units from the one instance it
 * returns.
 */
package app.units;

import app.bmi.calculator.shared.units.UnitSelection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class UnitSelectionFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final UnitSelectionFactory INSTANCE = new UnitSelectionFactory();

    @Override
    public Object invoke(Object receiver, Object argsHolder) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) argsHolder;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new UnitSelection();
    }

    public UnitSelectionFactory() {
        super(2);
    }
}
