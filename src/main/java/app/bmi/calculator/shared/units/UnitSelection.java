/*
 * Reads the chosen height and weight units from Settings, and gives CM and KG when no name is
 * stored. The Settings object is built by PrefsInitializer, which is handed this instance, on the
 * first getPreferences call. getKoin supplies the global Koin context that KoinComponent asks for.
 */
package app.bmi.calculator.shared.units;

import app.units.PrefsInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.russhwolf.settings.Settings;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.context.KoinContextHandler;

/**
 * Units chosen by the user, stored by name under PREF_HEIGHT_UNIT and PREF_WEIGHT_UNIT.
 */
public final class UnitSelection implements KoinComponent {
    /**
     * NONE means no locking, so first calls made at the same time from two threads could each
     * build a Settings.
     */
    public final Lazy prefs = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PrefsInitializer(this, null, null));

    public final Settings getPreferences() {
        return (Settings) this.prefs.getValue();
    }

    public final HeightUnit getHeightUnit() {
        // A stored name that matches no constant makes valueOf throw IllegalArgumentException.
        return HeightUnit.valueOf(getPreferences().getString("PREF_HEIGHT_UNIT", HeightUnit.CM.name()));
    }

    public final WeightUnit getWeightUnit() {
        return WeightUnit.valueOf(getPreferences().getString("PREF_WEIGHT_UNIT", WeightUnit.KG.name()));
    }

    @Override
    public Koin getKoin() {
        return KoinContextHandler.INSTANCE.get();
    }
}
