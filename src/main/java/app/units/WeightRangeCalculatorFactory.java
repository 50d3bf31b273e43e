package app.units;

import app.bmi.calculation.WeightRangeCalculator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a new WeightRangeCalculator on each call; bound as Single in the units module, so one
 * instance is shared.
 */
public final class WeightRangeCalculatorFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final WeightRangeCalculatorFactory INSTANCE = new WeightRangeCalculatorFactory();

    @Override
    public Object invoke(Object receiver, Object argsHolder) {
        o.a.a.p.a scope = (o.a.a.p.a) receiver;
        o.a.a.m.a it = (o.a.a.m.a) argsHolder;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WeightRangeCalculator();
    }

    public WeightRangeCalculatorFactory() {
        super(2);
    }
}
