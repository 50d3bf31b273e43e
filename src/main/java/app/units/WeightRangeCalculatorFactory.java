/*
 * Koin definition body that returns a new WeightRangeCalculator and only checks that the scope and
 * parameters are non-null; UnitsModuleDefinition registers it as a single, so Koin reuses the
 * first result for later requests.
 */
package app.units;

import app.bmi.calculation.WeightRangeCalculator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class WeightRangeCalculatorFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final WeightRangeCalculatorFactory INSTANCE = new WeightRangeCalculatorFactory();

    @Override
    public Object invoke(Object receiver, Object argsHolder) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) argsHolder;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WeightRangeCalculator();
    }

    public WeightRangeCalculatorFactory() {
        super(2);
    }
}
