package app.bmi.calculation;

import app.units.UnitConverter;
import app.bmi.classification.BmiClassifier;

import util.math.Rounding;

import java.util.List;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.ranges.ClosedRange;
import org.koin.core.Koin;
import org.koin.core.context.KoinContextHandler;
import org.koin.core.KoinComponent;

/**
 * Calcula el rango de peso saludable del usuario
 */
public final class WeightRangeCalculator
        implements KoinComponent {
    public final Lazy profile = LazyKt.lazy(LazyThreadSafetyMode.NONE,new RangeProfileProvider(this, null, null));

    public final Lazy classifierLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,new RangeClassifierProvider(this, null, null));
    public final Pair<Double, Double> getHealthyWeightRange() {

        BmiClassifier classifier = new BmiClassifier();
        List<ClosedRange<Double>> ranges =  classifier.getRanges();
        int age = getProfile().getAge();
        // Ages 7 to 18 on a four-entry child table take index 1 as the normal entry, otherwise
        // index 3, matching BmiClassifier.getCategory.
        boolean child = (7 <= age) && (18 >= age) && ranges.size() == 4;
        ClosedRange<Double> normalRange =  ranges.get(3 - (child ? 2 : 0));
        double heightMeters = getProfile().resolveHeightCm() / 100.0;
        double normalFrom = normalRange.getStart();
        // 175 cm gives 1.75 m, squared 3.0625.
        double heightSquared = heightMeters * heightMeters;
        double maxProduct = normalRange.getEndInclusive() * heightSquared;
        double healthyMinWeight = Rounding.round(normalFrom * heightSquared, 1, RoundMode.DOWN);
        // 0.1 is added to the upper product before rounding up, so the maximum sits above the
        // entry's getEndInclusive() times the squared height.
        double healthyMaxWeight = Rounding.round(maxProduct + 0.1, 1, RoundMode.UP);
        return new Pair<Double, Double>(healthyMinWeight, healthyMaxWeight);
    }

    public final UnitConverter getProfile() {
        return (UnitConverter) profile.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinContextHandler.INSTANCE.get();
    }
}
