/*
 * Builds the eight-entry BMI table used under classification ordinal 0 outside ages 7 to 18, with
 * the normal entry 18.5 to 24.9 at index 3.
 */
package app.bmi.classification;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

// Rangos de IMC por defecto
public final class DefaultBmiRanges {
    public static final List<ClosedRange<Double>> getDefaultRanges() {
        // Returns a new list on each call; the top entry ends at Double.MAX_VALUE, so
        // getRangeLabels shows it as '≥ 40.0'.
        return CollectionsKt.listOf(new ClosedRange[]{
                RangesKt.rangeTo(0.0, 15.9),
                RangesKt.rangeTo(16.0, 16.9),
                RangesKt.rangeTo(17.0, 18.4),
                RangesKt.rangeTo(18.5, 24.9),
                RangesKt.rangeTo(25.0, 29.9),
                RangesKt.rangeTo(30.0, 34.9),
                RangesKt.rangeTo(35.0, 39.9),
                RangesKt.rangeTo(40.0, Double.MAX_VALUE)});
    }
}
