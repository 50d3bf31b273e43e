package app.units;

import l.q.b.m_2;

/**
 * Resolves the shared settings object through the given component; AppModuleDefinition registers
 * that binding.
 */
public final class PrefsInitializer extends l.q.b.k_2 implements l.q.a.a {
    public final o.a.a.e koinComponent;

    public PrefsInitializer(o.a.a.e component, o.a.a.n.a qualifier, l.q.a.a parameters) {
        super(0);
        this.koinComponent = component;
    }

    @Override
    public final Object a() {
        return this.koinComponent.d().c().c().a(m_2.a(b.d.a.b_2.class), null, null);
    }
}
