package app.units;

import app.bmi.calculation.BmiCalculator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a new BmiCalculator on each call; the units module binds it as Single, so one instance
 * is shared.
 */
public final class BmiCalculatorFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final BmiCalculatorFactory INSTANCE = new BmiCalculatorFactory();

    @Override
    public Object invoke(Object receiver, Object argsHolder) {
        o.a.a.p.a scope = (o.a.a.p.a) receiver;
        o.a.a.m.a it = (o.a.a.m.a) argsHolder;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BmiCalculator();
    }

    public BmiCalculatorFactory() {
        super(2);
    }
}
