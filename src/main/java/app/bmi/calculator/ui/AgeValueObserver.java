package app.bmi.calculator.ui;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.Observer;

public final class AgeValueObserver<T> implements Observer<Object> {

    public final BmiViewModel owner;

    public AgeValueObserver(BmiViewModel bmiViewModel) {
        this.owner = bmiViewModel;
    }

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullExpressionValue(str, "ageString");
        Integer parsedAge = StringsKt.toIntOrNull(str);
        // A null result counts as age 0. Such text then stores 0 and recalculates, but only if the
        // stored age differs.
        int ageInput = parsedAge != null ? parsedAge.intValue() : 0;
        // Store and recalculate only when the age really changed
        if (owner.getSettings().getAge() != ageInput) {
            owner.getSettings().getPreferences().putInt("PREF_AGE", ageInput);
            // Mask 1: the flag argument falls back to its default value
            BmiViewModel.updateDefault(owner, false, 1);
        }
    }
}
