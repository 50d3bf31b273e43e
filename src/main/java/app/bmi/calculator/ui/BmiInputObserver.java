package app.bmi.calculator.ui;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import com.russhwolf.settings.Settings;

/**
 * Stores one height or weight input under its key and recalculates, then puts the BMI text into
 * the merged live data. Index order: cm, ft, in, kg, lb, st-lb, st.
 */
public final class BmiInputObserver<T> implements Observer<Object> {
    private static final String[] KEYS = {"PREF_HEIGHT_CM", "PREF_HEIGHT_FT", "PREF_HEIGHT_FT_IN",
            "PREF_WEIGHT_KG", "PREF_WEIGHT_LB", "PREF_WEIGHT_ST_LB", "PREF_WEIGHT_ST"};

    public final int index;
    public final MediatorLiveData mediator;
    public final BmiViewModel owner;

    public BmiInputObserver(int index, MediatorLiveData mediator, BmiViewModel owner) {
        this.index = index;
        this.mediator = mediator;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        String text = (String) o;
        // Empty or unreadable text counts as 0; a comma is taken as the decimal separator.
        Double parsed = text == null ? null : kotlin.text.StringsKt.toDoubleOrNull(text.replace(',', '.'));
        double value = parsed != null ? parsed : 0.0;
        Settings preferences = owner.getSettings().getPreferences();
        if (preferences.getDouble(KEYS[index], 0.0) != value) {
            preferences.putDouble(KEYS[index], value);
            BmiViewModel.updateDefault(owner, false, 1);
        }
        mediator.setValue(BmiViewModel.getCalculator(owner).formatBmi());
    }
}
