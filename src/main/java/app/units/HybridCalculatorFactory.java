package app.units;

import app.bmi.calculation.WeightRangeCalculator;
import l.q.a.p;

/**
 * Returns a new WeightRangeCalculator on each call; bound as Single in the units module, so one
 * instance is shared.
 */
public final class HybridCalculatorFactory extends l.q.b.k_2 implements p {
    public static final HybridCalculatorFactory INSTANCE = new HybridCalculatorFactory();

    @Override
    public Object f(Object receiver, Object argsHolder) {
        o.a.a.p.a scope = (o.a.a.p.a) receiver;
        o.a.a.m.a it = (o.a.a.m.a) argsHolder;
        l.q.b.j_2.e(scope, "$receiver");
        l.q.b.j_2.e(it, "it");
        return new WeightRangeCalculator();
    }

    public HybridCalculatorFactory() {
        super(2);
    }
}
