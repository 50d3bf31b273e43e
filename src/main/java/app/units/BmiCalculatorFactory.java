/*
 * Koin definition body that builds a new BmiCalculator and only null-checks the scope and
 * parameters it receives; UnitsModuleDefinition registers it as a single, so later requests reuse
 * the first result.
 */
package app.units;

import app.bmi.calculation.BmiCalculator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class BmiCalculatorFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final BmiCalculatorFactory INSTANCE = new BmiCalculatorFactory();

    @Override
    public Object invoke(Object receiver, Object argsHolder) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) argsHolder;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BmiCalculator();
    }

    public BmiCalculatorFactory() {
        super(2);
    }
}
