package app.bmi.calculation;

import app.units.UnitConverter;

import l.q.b.k_2;
import l.q.b.m_2;

import o.a.a.e;

/**
 * Obtiene el perfil del usuario
 */
public final class ComponentProfileProvider extends k_2 implements l.q.a.a {
    public final e $this_inject;

    public ComponentProfileProvider(e component, o.a.a.n.a qualifier, l.q.a.a parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final Object a() {
        // Resolves UnitConverter through the owning component's d(); the qualifier and parameters
        // arguments are not kept, and null is passed.
        return $this_inject.d().c().c().a(m_2.a(UnitConverter.class), null, null);
    }
}
