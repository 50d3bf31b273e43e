package app.units;

import app.bmi.calculator.shared.units.UnitSelection;
import l.q.b.m_2;

/**
 * Resolves the shared UnitSelection through the given component; the units module must be loaded
 * to supply it.
 */
public final class UnitPrefInitializer extends l.q.b.k_2 implements l.q.a.a {
    public final o.a.a.e koinComponent;

    public UnitPrefInitializer(o.a.a.e component, o.a.a.n.a qualifier, l.q.a.a parameters) {
        super(0);
        this.koinComponent = component;
    }

    @Override
    public final Object a() {
        return this.koinComponent.d().c().c().a(m_2.a(UnitSelection.class), null, null);
    }
}
