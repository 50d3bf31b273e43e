package app.units;

import app.bmi.calculator.shared.units.UnitSelection;
import l.q.a.p;

/**
 * Returns a new UnitSelection on each call; the units module binds it as Single, so callers share
 * one.
 */
public final class PrefsFactory extends l.q.b.k_2 implements p {
    public static final PrefsFactory INSTANCE = new PrefsFactory();

    @Override
    public Object f(Object receiver, Object argsHolder) {
        o.a.a.p.a scope = (o.a.a.p.a) receiver;
        o.a.a.m.a it = (o.a.a.m.a) argsHolder;
        l.q.b.j_2.e(scope, "$receiver");
        l.q.b.j_2.e(it, "it");
        return new UnitSelection();
    }

    public PrefsFactory() {
        super(2);
    }
}
