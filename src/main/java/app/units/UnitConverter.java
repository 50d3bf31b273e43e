/*
 * Reads the user's stored body measurements from Settings and turns them into metric values.
 * Settings and UnitSelection are both fetched lazily from the global Koin context on first use, so
 * Koin must already hold AppModule and UnitsModule before any getter runs. The unit choice in
 * UnitSelection decides which stored keys resolveHeightCm and resolveWeightKg read. Keys that were
 * never written read as 0, or as FEMALE for gender.
 */
package app.units;

import app.bmi.classification.Sex;
import app.bmi.calculator.shared.units.UnitSelection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import com.russhwolf.settings.Settings;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.context.KoinContextHandler;

public final class UnitConverter implements KoinComponent {
    /**
     * NONE mode adds no locking, so if two threads make the first access at once, the lookup may
     * run more than once.
     */
    public final Lazy prefs = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PrefsInitializer(this, null, null));
    public final Lazy unitPref = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UnitPrefInitializer(this, null, null));

    public final int getAge() {
        return getPreferences().getInt("PREF_AGE", 0);
    }

    public final double getHeightCmPref() {
        return getPreferences().getDouble("PREF_HEIGHT_CM", 0.0);
    }

    public final double getHeightFtPref() {
        return getPreferences().getDouble("PREF_HEIGHT_FT", 0.0);
    }

    public final double getHeightFtInPref() {
        return getPreferences().getDouble("PREF_HEIGHT_FT_IN", 0.0);
    }

    public final Settings getPreferences() {
        return (Settings) this.prefs.getValue();
    }

    public final int getValidCalculations() {
        return getPreferences().getInt("PREF_VALID_CALCULATIONS", 0);
    }

    public final double getWeightKgPref() {
        return getPreferences().getDouble("PREF_WEIGHT_KG", 0.0);
    }

    public final double getWeightLbPref() {
        return getPreferences().getDouble("PREF_WEIGHT_LB", 0.0);
    }

    public final double getWeightStLbPref() {
        return getPreferences().getDouble("PREF_WEIGHT_ST_LB", 0.0);
    }

    public final double getWeightStPref() {
        return getPreferences().getDouble("PREF_WEIGHT_ST", 0.0);
    }

    @Override
    public Koin getKoin() {
        return KoinContextHandler.INSTANCE.get();
    }

    // Height unit: 0 = centimetres, 1 = feet and inches
    public final double resolveHeightCm() {
        double heightCm;
        // Ordinals follow the declaration order of the height unit enum, so reordering its
        // constants changes which branch runs; any ordinal above 1 throws.
        int ordinal = ((UnitSelection) this.unitPref.getValue()).getHeightUnit().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            Double heightFt = getHeightFtPref();
            Double heightIn = getHeightFtInPref();
            // Example: 5 ft and 10 in give 5 × 30.48 + 10 × 2.54 = 152.4 + 25.4 = 177.8 cm; the
            // inches key is read only in this branch.
            heightCm = (heightFt != null ? heightFt.doubleValue() * 30.48d : 0.0d) + (heightIn != null ? 2.54d * heightIn.doubleValue() : 0.0d);
        } else {
            heightCm = getHeightCmPref();
        }
        return heightCm;
    }

    // Weight unit: 0 = kilograms, 1 = pounds, 2 = stones and pounds
    public final double resolveWeightKg() {
        double weightKg;
        int ordinal = ((UnitSelection) this.unitPref.getValue()).getWeightUnit().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Example: 150 lb × 0.45359237 = 68.0388555 kg.
                weightKg = getWeightLbPref() * 0.45359237d;
            } else if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            } else {
                Double weightSt = getWeightStPref();
                Double weightLb = getWeightStLbPref();
                // Example: 10 st 7 lb give 10 × 6.35029318 + 7 × 0.45359237 = 63.5029318 +
                // 3.17514659 = 66.67807839 kg.
                weightKg = (weightSt != null ? weightSt.doubleValue() * 6.35029318d : 0.0d) + (weightLb != null ? weightLb.doubleValue() * 0.45359237d : 0.0d);
            }
        } else {
            weightKg = getWeightKgPref();
        }
        return weightKg;
    }

    public final Sex getGender() {
        // valueOf throws IllegalArgumentException unless the stored text matches a Sex constant
        // name exactly.
        return Sex.valueOf(getPreferences().getString("PREF_GENDER", "FEMALE"));
    }
}
