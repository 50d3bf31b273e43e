package app.di;

import app.bmi.calculator.shared.units.UnitSelection;

import l.q.a.a;
import l.q.b.k_2;
import l.q.b.m_2;

import o.a.a.e;

public final class StoreInitializer extends k_2 implements a {
    public final e locator;

    @Override
    public final Object a() {
        // Resolves the instance lazily from the root scope
        return this.locator.d().c().c().a(m_2.a(UnitSelection.class), null, null);
    }

    /**
     * Qualifier and parameters are accepted but not stored; a() always passes null for both.
     */
    public StoreInitializer(e locator, o.a.a.n.a qualifier, a parameters) {
        super(0);
        this.locator = locator;
    }
}
