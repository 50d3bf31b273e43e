/*
 * A ViewModel that resolves a UnitSelection from Koin's root scope on the first getStore call and
 * caches it. getKoin supplies the global Koin instance that this resolution uses.
 */
package app.di;

import app.bmi.calculator.shared.units.UnitSelection;



import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.ViewModel;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.context.KoinContextHandler;

public final class ServiceLocator extends ViewModel implements KoinComponent {

    /**
     * NONE mode adds no locking, so concurrent first calls to getStore could each run the
     * initializer.
     */
    public final Lazy storeLazy =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreInitializer(this, null, null));

    public final UnitSelection getStore() {
        return (UnitSelection) this.storeLazy.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinContextHandler.INSTANCE.get();
    }
}
