package app.units;

import app.bmi.calculation.CalculatorComponent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a new CalculatorComponent on each call; the units module binds it as Single, so callers
 * share one instance.
 */
public final class CalculatorComponentFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final CalculatorComponentFactory INSTANCE = new CalculatorComponentFactory();

    @Override
    public Object invoke(Object receiver, Object argsHolder) {
        o.a.a.p.a scope = (o.a.a.p.a) receiver;
        o.a.a.m.a it = (o.a.a.m.a) argsHolder;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CalculatorComponent();
    }

    public CalculatorComponentFactory() {
        super(2);
    }
}
