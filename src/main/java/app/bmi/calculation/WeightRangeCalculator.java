package app.bmi.calculation;

import app.units.UnitConverter;
import app.bmi.classification.BmiClassifier;

import util.math.Rounding;

import java.util.List;

import l.f;

import o.a.a.e;

/**
 * Calcula el rango de peso saludable del usuario
 */
public final class WeightRangeCalculator
        implements e{
    public final l.c profile = b.e.a.d.s(l.d.NONE,new RangeProfileProvider(this, null, null));

    public final l.c classifierLazy = b.e.a.d.s(l.d.NONE,new RangeClassifierProvider(this, null, null));
    public final f<Double, Double> getHealthyWeightRange() {

        BmiClassifier classifier = new BmiClassifier();
        List<l.s.b_2<Double>> ranges =  classifier.getRanges();
        int age = getProfile().getAge();
        // Ages 7 to 18 on a four-entry child table take index 1 as the normal entry, otherwise
        // index 3, matching BmiClassifier.getCategory.
        char c = (7 <= age) && (18 >= age) && ranges.size() == 4 ? (char) 1 : (char) 0;
        l.s.b_2<Double> normalRange =  ranges.get(3 - (c != 0 ? 2 : 0));
        double healthyFrom = getProfile().resolveHeightCm() / 100.0;
        double it = ((Number)normalRange.c()).doubleValue();
        // healthyTo holds the squared height in meters: 175 cm gives 1.75, then 3.0625.
        double healthyTo = healthyFrom * healthyFrom;
        double averageMultiplier = ((Number)normalRange.d()).doubleValue() * healthyTo;
        double healthyMinWeight = Rounding.round(it * healthyTo, 1, RoundMode.DOWN);
        // 0.1 is added to the upper product before rounding up, so the maximum sits above the
        // entry's d() times the squared height.
        double healthyMaxWeight = Rounding.round(averageMultiplier + 0.1, 1, RoundMode.UP);
        return new f<Double, Double>(healthyMinWeight, healthyMaxWeight);
    }

    public final UnitConverter getProfile() {
        return (UnitConverter) profile.getValue();
    }

    @Override
    public o.a.a.b_2 d() {
        return b.e.a.d.m();
    }
}
