package app.units;

import app.bmi.calculation.CalculatorComponent;
import l.q.a.p;

/**
 * Returns a new CalculatorComponent on each call; the units module binds it as Single, so callers
 * share one instance.
 */
public final class ImperialCalculatorFactory extends l.q.b.k_2 implements p {
    public static final ImperialCalculatorFactory INSTANCE = new ImperialCalculatorFactory();

    @Override
    public Object f(Object receiver, Object argsHolder) {
        o.a.a.p.a scope = (o.a.a.p.a) receiver;
        o.a.a.m.a it = (o.a.a.m.a) argsHolder;
        l.q.b.j_2.e(scope, "$receiver");
        l.q.b.j_2.e(it, "it");
        return new CalculatorComponent();
    }

    public ImperialCalculatorFactory() {
        super(2);
    }
}
