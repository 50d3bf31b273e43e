package app.di;

import app.bmi.calculator.shared.units.UnitSelection;

import o.a.a.e;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StoreInitializer extends Lambda<Object> implements Function0<Object> {
    public final e locator;

    @Override
    public final Object invoke() {
        // Resolves the instance lazily from the root scope
        return this.locator.d().c().c().a(Reflection.getOrCreateKotlinClass(UnitSelection.class), null, null);
    }

    /**
     * Qualifier and parameters are accepted but not stored; invoke() always passes null for both.
     */
    public StoreInitializer(e locator, o.a.a.n.a qualifier, Function0 parameters) {
        super(0);
        this.locator = locator;
    }
}
