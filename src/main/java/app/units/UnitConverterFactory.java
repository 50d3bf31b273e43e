package app.units;

import l.q.a.p;

/**
 * Returns a new UnitConverter on each call; the units module binds it as Single, so callers share
 * one.
 */
public final class UnitConverterFactory extends l.q.b.k_2 implements p {
    public static final UnitConverterFactory INSTANCE = new UnitConverterFactory();

    @Override
    public Object f(Object receiver, Object argsHolder) {
        o.a.a.p.a scope = (o.a.a.p.a) receiver;
        o.a.a.m.a it = (o.a.a.m.a) argsHolder;
        l.q.b.j_2.e(scope, "$receiver");
        l.q.b.j_2.e(it, "it");
        return new UnitConverter();
    }

    public UnitConverterFactory() {
        super(2);
    }
}
