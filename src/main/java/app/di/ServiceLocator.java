package app.di;

import app.bmi.calculator.shared.units.UnitSelection;


import o.a.a.b_2;
import o.a.a.e;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.ViewModel;

public final class ServiceLocator extends ViewModel implements e {

    /**
     * Built lazily on the first getValue() call; getStore() casts the result to UnitSelection.
     */
    public final Lazy store$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreInitializer(this, null, null));

    public final UnitSelection getStore() {
        return (UnitSelection) this.store$delegate.getValue();
    }

    @Override
    public b_2 d() {
        return b.e.a.d.m();
    }
}
