/*
 * Koin definition body that takes the resolving scope and its parameters and returns a new
 * CalculatorComponent on every call; since it holds no state, the one INSTANCE can serve every
 * resolution.
 */
package app.units;

import app.bmi.calculation.CalculatorComponent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CalculatorComponentFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final CalculatorComponentFactory INSTANCE = new CalculatorComponentFactory();

    @Override
    public Object invoke(Object receiver, Object argsHolder) {
        // Arguments of any other type fail here with a ClassCastException.
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) argsHolder;
        // A null argument throws here, naming the parameter; otherwise the scope and parameters go
        // unused.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CalculatorComponent();
    }

    public CalculatorComponentFactory() {
        // Arity 2 matches Function2.
        super(2);
    }
}
