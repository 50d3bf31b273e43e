/*
 * Places the profile's BMI in a table of closed BMI ranges and turns that position into a
 * BmiCategory and into display labels. The table is rebuilt on every call from a stored
 * classification preference, the profile's sex and its age, so the category and the labels always
 * read the same table. The range index comes from a first-match scan using the BMI that
 * BmiCalculator.calculate works out from the profile. The normal entry is index 3, or index 1 on
 * the four-entry child tables. The profile and the calculator come lazily from the global Koin
 * context through two provider lambdas, and the class is also built directly with new, as
 * WeightRangeCalculator does.
 */
package app.bmi.classification;

import app.units.UnitConverter;
import app.bmi.calculation.BmiCalculator;

import util.math.Rounding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.context.KoinContextHandler;

/**
 * Clase que analiza los parametros de usuario de la clase previa
 */
public final class BmiClassifier implements KoinComponent {
    // Inyeccion de datos inicial
    public final Lazy profile = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ClassifierProfileProvider(this, null, null));

    //Metodo para encontrar IMC del usuario
    public final int findRangeIndex() {
        // Ages 0 to 6 return -1 at once; a negative age goes on to the BMI scan like an adult's.
        int age = getProfile().getAge();
        int index = -1;
        if (age < 0 || 6 < age) {
            // Flag 3 sets both bits, so height and weight both come from the profile and the two
            // 0.0 arguments are ignored; a height of 0 makes calculate return 0, which then fails
            // the next test.
            double bmi = BmiCalculator.calculate((BmiCalculator) calculator.getValue(), 0.0, 0.0, 3);
            // A BMI below 10 returns -1; exactly 10.0 is still scanned, though getCategory reports
            // BMI_TOO_LOW for it before it looks at the index.
            if (!(bmi < 10.0)) {
                // This is the same table that getCategory and getRangeLabels read, rebuilt from
                // the current preference, sex and age.
                List<ClosedRange<Double>> ranges = getRanges();
                index = 0;
                Iterator<ClosedRange<Double>> iterator = ranges.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        // Reaching the end without a match sets -1 here, and the block below turns
                        // that into the last position.
                        index = -1;
                        break;
                    }
                    // The first entry whose contains(bmi) is true wins, so entry order decides any
                    // overlap.
                    if (iterator.next().contains(bmi)) {
                        // Example: an adult BMI of about 22.86 on the eight-entry table fails
                        // entries 0 to 2 and matches 18.5 to 24.9, leaving index 3.
                        break;
                    }
                    index++;
                }
                // Sin rango coincidente se toma el ultimo
                if (index < 0) {
                    List<ClosedRange<Double>> allRanges = getRanges();
                    // A BMI lying between two entries, such as 15.95 between 15.9 and 16.0, would
                    // match nothing and be counted in the top entry: index 7 on the eight-entry
                    // table, or 3 on a child table.
                    index = -1 + allRanges.size();
                }
                return index;
            }
        }
        return index;
    }

    /**
     * Builds a new list of BMI ranges, ordered from lowest to highest, chosen by the stored
     * classification, then by age, then by sex.
     */
    public final List<ClosedRange<Double>> getRanges() {
        // The stored preference must be the name of a Classification constant, with "WHO" as the
        // default string; any other name makes Enum.valueOf throw IllegalArgumentException.
        Classification classification = Classification.valueOf(getProfile().getPreferences()
                .getString("PREF_CLASSIFICATION", "WHO"));
        Sex sex = getProfile().getGender();
        int age = getProfile().getAge();
        // Switching on the ordinal ties the result to the order of the Classification constants,
        // so reordering them changes which tables are used.
        int classificationIndex = classification.ordinal();
        List ranges;
        // Ordinal 0 uses age-dependent tables; ordinal 1 uses one eight-entry table for every age,
        // so callers take index 1 as normal only for the four-entry child tables.
        if (classificationIndex != 0) {
            if (classificationIndex != 1) {
                // Any ordinal other than 0 or 1 throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            // Both arms list the same eight entries as DefaultBmiRanges, so sex does not change
            // the result under ordinal 1.
            ranges = sex == Sex.MALE
                    ? CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 15.9), RangesKt.rangeTo(16.0, 16.9), RangesKt.rangeTo(17.0, 18.4),
                    RangesKt.rangeTo(18.5, 24.9), RangesKt.rangeTo(25.0, 29.9), RangesKt.rangeTo(30.0, 34.9), RangesKt.rangeTo(35.0, 39.9),
                    RangesKt.rangeTo(40.0, Double.MAX_VALUE)})
                    : CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 15.9), RangesKt.rangeTo(16.0, 16.9), RangesKt.rangeTo(17.0, 18.4),
                    RangesKt.rangeTo(18.5, 24.9), RangesKt.rangeTo(25.0, 29.9), RangesKt.rangeTo(30.0, 34.9), RangesKt.rangeTo(35.0, 39.9),
                    RangesKt.rangeTo(40.0, Double.MAX_VALUE)});
        } else if (7 > age || 18 < age) {
            // Under ordinal 0, ages outside 7 to 18, negative ages included, get the eight-entry
            // table, whose normal entry 18.5 to 24.9 sits at index 3.
            ranges = DefaultBmiRanges.getDefaultRanges();
        } else {
            // Tablas por edad y sexo para 7 a 18 años
            int ordinal = sex.ordinal();
            List sexRanges;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                // Each age gets four entries: below normal, normal at index 1, above normal, and
                // an open top ending at Double.MAX_VALUE. For FEMALE at 7 the normal entry is 13.3
                // to 18.1.
                switch (age) {
                    case 7:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 13.2), RangesKt.rangeTo(13.3, 18.1),
                                RangesKt.rangeTo(18.2, 23.0), RangesKt.rangeTo(23.1, Double.MAX_VALUE)});
                        break;
                    case 8:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 13.2), RangesKt.rangeTo(13.3, 18.7),
                                RangesKt.rangeTo(18.8, 22.2), RangesKt.rangeTo(22.3, Double.MAX_VALUE)});
                        break;
                    case 9:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 13.7), RangesKt.rangeTo(13.8, 19.7),
                                RangesKt.rangeTo(19.8, 23.3), RangesKt.rangeTo(23.4, Double.MAX_VALUE)});
                        break;
                    case 10:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 14.2), RangesKt.rangeTo(14.3, 20.6),
                                RangesKt.rangeTo(20.7, 23.3), RangesKt.rangeTo(23.4, Double.MAX_VALUE)});
                        break;
                    case 11:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 14.7), RangesKt.rangeTo(14.8, 20.7),
                                RangesKt.rangeTo(20.8, 22.8), RangesKt.rangeTo(22.9, Double.MAX_VALUE)});
                        break;
                    case 12:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 15.0), RangesKt.rangeTo(15.1, 21.4),
                                RangesKt.rangeTo(21.5, 23.3), RangesKt.rangeTo(23.4, Double.MAX_VALUE)});
                        break;
                    case 13:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 15.6), RangesKt.rangeTo(15.7, 21.9),
                                RangesKt.rangeTo(22.0, 24.3), RangesKt.rangeTo(24.4, Double.MAX_VALUE)});
                        break;
                    case 14:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 17.0), RangesKt.rangeTo(17.1, 23.1),
                                RangesKt.rangeTo(23.2, 25.9), RangesKt.rangeTo(26.0, Double.MAX_VALUE)});
                        break;
                    case 15:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 17.6), RangesKt.rangeTo(17.7, 23.1),
                                RangesKt.rangeTo(23.2, 27.5), RangesKt.rangeTo(27.6, Double.MAX_VALUE)});
                        break;
                    case 16:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 17.8), RangesKt.rangeTo(17.9, 22.7),
                                RangesKt.rangeTo(22.8, 24.1), RangesKt.rangeTo(24.2, Double.MAX_VALUE)});
                        break;
                    case 17:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 17.8), RangesKt.rangeTo(17.9, 23.3),
                                RangesKt.rangeTo(23.4, 25.6), RangesKt.rangeTo(25.7, Double.MAX_VALUE)});
                        break;
                    case 18:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 18.3), RangesKt.rangeTo(18.4, 23.4),
                                RangesKt.rangeTo(23.5, 24.9), RangesKt.rangeTo(25.0, Double.MAX_VALUE)});
                        break;
                    default:
                        // Age is 7 to 18 in this branch, so each value has its own case. An
                        // eight-entry list here would fail every ranges.size() == 4 check, and
                        // index 3 would then count as normal.
                        sexRanges = DefaultBmiRanges.getDefaultRanges();
                        break;
                }
            } else {
                // MALE tables follow the same four-entry layout; at age 12 the normal entry is
                // 14.9 to 21.9.
                switch (age) {
                    case 7:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 13.6), RangesKt.rangeTo(13.7, 19.1),
                                RangesKt.rangeTo(19.2, 21.0), RangesKt.rangeTo(21.1, Double.MAX_VALUE)});
                        break;
                    case 8:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 14.2), RangesKt.rangeTo(14.3, 19.2),
                                RangesKt.rangeTo(19.3, 22.5), RangesKt.rangeTo(22.6, Double.MAX_VALUE)});
                        break;
                    case 9:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 13.7), RangesKt.rangeTo(13.8, 19.3),
                                RangesKt.rangeTo(19.4, 21.5), RangesKt.rangeTo(21.6, Double.MAX_VALUE)});
                        break;
                    case 10:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 14.6), RangesKt.rangeTo(14.7, 21.3),
                                RangesKt.rangeTo(21.4, 24.9), RangesKt.rangeTo(25.0, Double.MAX_VALUE)});
                        break;
                    case 11:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 14.3), RangesKt.rangeTo(14.4, 21.1),
                                RangesKt.rangeTo(21.2, 22.9), RangesKt.rangeTo(23.0, Double.MAX_VALUE)});
                        break;
                    case 12:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 14.8), RangesKt.rangeTo(14.9, 21.9),
                                RangesKt.rangeTo(22.0, 24.7), RangesKt.rangeTo(24.8, Double.MAX_VALUE)});
                        break;
                    case 13:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 16.2), RangesKt.rangeTo(16.3, 21.6),
                                RangesKt.rangeTo(21.7, 24.4), RangesKt.rangeTo(24.5, Double.MAX_VALUE)});
                        break;
                    case 14:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 16.7), RangesKt.rangeTo(16.8, 22.5),
                                RangesKt.rangeTo(22.6, 25.6), RangesKt.rangeTo(25.7, Double.MAX_VALUE)});
                        break;
                    case 15:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 17.8), RangesKt.rangeTo(17.9, 23.0),
                                RangesKt.rangeTo(23.1, 25.8), RangesKt.rangeTo(25.9, Double.MAX_VALUE)});
                        break;
                    case 16:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 18.5), RangesKt.rangeTo(18.6, 23.6),
                                RangesKt.rangeTo(23.7, 25.9), RangesKt.rangeTo(26.0, Double.MAX_VALUE)});
                        break;
                    case 17:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 18.6), RangesKt.rangeTo(18.7, 23.6),
                                RangesKt.rangeTo(23.7, 25.7), RangesKt.rangeTo(25.8, Double.MAX_VALUE)});
                        break;
                    case 18:
                        sexRanges = CollectionsKt.listOf(new ClosedRange[]{RangesKt.rangeTo(0.0, 18.6), RangesKt.rangeTo(18.7, 23.9),
                                RangesKt.rangeTo(24.0, 26.7), RangesKt.rangeTo(26.8, Double.MAX_VALUE)});
                        break;
                    default:
                        sexRanges = DefaultBmiRanges.getDefaultRanges();
                        break;
                }
            }
            ranges = CollectionsKt.toList(sexRanges);
        }
        return ranges;
    }

        /**
         * Returns display labels for the same table: one '<' label, one label for each bounded
         * middle entry and one '≥' label, or eight dashes when getCategory gives AGE_TOO_LOW.
         */
        public final List<String> getRangeLabels() {
        if (getCategory() == BmiCategory.AGE_TOO_LOW) {
            // Eight dashes match the eight labels an eight-entry table yields: one '<', six middle
            // labels and one '≥'.
            return CollectionsKt.listOf(new String[]{"–", "–", "–", "–", "–", "–", "–", "–"});
        } else {
            List<ClosedRange<Double>> ranges = getRanges();
            List<String> labels = new ArrayList<>();
            if (ranges.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            // lowerBound is the first entry's getEndInclusive() and upperBound the last entry's
            // getStart(); they feed the outer labels.
            double lowerBound = ranges.get(0).getEndInclusive();
            if (ranges.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            double upperBound = ranges.get(ranges.size() - 1).getStart();
            int age = getProfile().getAge();
            // For ages 7 to 18 on a four-entry child table the upper bound comes from index 3.
            if (7 <= age && 18 >= age && ranges.size() == 4) {
                // In a four-entry list index 3 is the last entry, so both bounds keep the values
                // computed above.
                lowerBound = ranges.get(0).getEndInclusive();
                upperBound = ranges.get(3).getStart();
            }

            // Adding 0.1 moves past the first entry's getEndInclusive(): 15.9 becomes 16.0 before
            // rounding.
            String lowerLabel = "< " + Rounding.roundWithDefaults(lowerBound + 0.1, 1, null, 4);
            // upperBound is concatenated without rounding, so the default table gives '≥ 40.0' and
            // the FEMALE age-7 table gives '≥ 23.1'.
            String upperLabel = "\u2265 " + upperBound;

            labels.add(lowerLabel);
            Iterator<ClosedRange<Double>> iterator = ranges.iterator();

            // The outer loop runs once: the inner loop drains the iterator, then the '≥' label is
            // appended and the list is returned.
            while(true) {
                while(iterator.hasNext()) {
                    ClosedRange<Double> range = iterator.next();
                    // Entries with a getStart() of 0.0 or a getEndInclusive() of Double.MAX_VALUE get no
                    // middle label; the '<' and '≥' labels stand in for them.
                    if (range.getStart() != 0.0 && range.getEndInclusive() != Double.MAX_VALUE) {
                        // Middle labels join both ends with an en dash, e.g. '18.5 – 24.9'; a
                        // four-entry table yields two of them, so four labels in all.
                        String middleLabel = range.getStart() + " \u2013 " + range.getEndInclusive();
                        labels.add(middleLabel);
                    }
                }

                labels.add(upperLabel);
                return labels;
            }

        }
    }

        /**
         * Maps the profile's age, BMI and range index to a BmiCategory; the checks run in order,
         * so AGE_TOO_LOW wins over BMI_TOO_LOW, which wins over the index comparison.
         */
        public final BmiCategory getCategory() {
        int age = getProfile().getAge();
        // Same 7 to 18 test on a four-entry child table as getRangeLabels and
        // WeightRangeCalculator; change them together.
        boolean child = (7 <= age) && (18 >= age) && getRanges().size() == 4;
        // Computed before any check and again inside findRangeIndex, each time from the profile's
        // height and weight.
        double result = BmiCalculator.calculate((BmiCalculator) this.calculator.getValue(), 0.0, 0.0, 3);
        // idx is -1 only for ages 0 to 6 or a BMI below 10. Example: FEMALE aged 12 with a BMI of
        // 22.0 matches 21.5 to 23.3 at index 2, which is above normal index 1, so the result is
        // OVERWEIGHT.
        int idx = this.findRangeIndex();
        BmiCategory category;
        // Only ages 0 to 6 give AGE_TOO_LOW; a negative age goes on to the BMI checks.
        if (age >= 0 && 6 >= age) {
            category = BmiCategory.AGE_TOO_LOW;
        } else if (result >= 0 && result <= 10) {
            category = BmiCategory.BMI_TOO_LOW;
        } else {
            // Normal index is 3, or 1 on a child table: an adult at index 4 is OVERWEIGHT, a child
            // at index 1 NORMAL.
            category = idx < 3 - (child ? 2 : 0) ?
                    BmiCategory.UNDERWEIGHT
                    : idx > 3 - (child ? 2 : 0)  ?
                    BmiCategory.OVERWEIGHT
                    : BmiCategory.NORMAL;
        }
        // A negative BMI passes both checks above, and findRangeIndex then gives -1, so it ends as
        // UNDERWEIGHT.
        return category;
    }

    /**
     * Resolved from Koin's root scope through ClassifierCalculatorProvider on the first
     * getValue(); LazyThreadSafetyMode.NONE uses no locking, so the first access should come from
     * one thread.
     */
    public final Lazy calculator = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ClassifierCalculatorProvider(this, null, null));

    @Override
    public Koin getKoin() {
        // Both lazy providers call back here, so the profile and the calculator come from the root
        // scope of the global Koin context.
        return KoinContextHandler.INSTANCE.get();
    }

    /**
     * The first call resolves UnitConverter through ClassifierProfileProvider; later calls return
     * the same instance held by the lazy.
     */
    public final UnitConverter getProfile() {
        return (UnitConverter) profile.getValue();
    }
}
