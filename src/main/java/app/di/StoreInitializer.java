package app.di;

import app.bmi.calculator.shared.units.UnitSelection;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class StoreInitializer extends Lambda<Object> implements Function0<Object> {
    public final KoinComponent locator;

    @Override
    public final Object invoke() {
        // Resolves the instance lazily from the root scope
        return this.locator.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UnitSelection.class), null, null);
    }

    /**
     * Qualifier and parameters are accepted but not stored; invoke() always passes null for both.
     */
    public StoreInitializer(KoinComponent locator, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.locator = locator;
    }
}
