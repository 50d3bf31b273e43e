package app.units;

import app.bmi.calculation.BmiCalculator;
import l.q.a.p;

/**
 * Returns a new BmiCalculator on each call; the units module binds it as Single, so one instance
 * is shared.
 */
public final class MetricCalculatorFactory extends l.q.b.k_2 implements p {
    public static final MetricCalculatorFactory INSTANCE = new MetricCalculatorFactory();

    @Override
    public Object f(Object receiver, Object argsHolder) {
        o.a.a.p.a scope = (o.a.a.p.a) receiver;
        o.a.a.m.a it = (o.a.a.m.a) argsHolder;
        l.q.b.j_2.e(scope, "$receiver");
        l.q.b.j_2.e(it, "it");
        return new BmiCalculator();
    }

    public MetricCalculatorFactory() {
        super(2);
    }
}
