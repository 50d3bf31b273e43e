package app.units;

import app.bmi.classification.BmiClassifier;
import l.q.a.p;

/**
 * Returns a new BmiClassifier on each call; the units module binds it as Single, sharing one
 * instance.
 */
public final class UnitsFactory extends l.q.b.k_2 implements p {
    public static final UnitsFactory INSTANCE = new UnitsFactory();

    @Override
    public Object f(Object receiver, Object argsHolder) {
        o.a.a.p.a scope = (o.a.a.p.a) receiver;
        o.a.a.m.a it = (o.a.a.m.a) argsHolder;
        l.q.b.j_2.e(scope, "$receiver");
        l.q.b.j_2.e(it, "it");
        return new BmiClassifier();
    }

    public UnitsFactory() {
        super(2);
    }
}
