/*
 * Robolectric tests that write a person's age, sex, height and weight into the shared Settings and
 * check what BmiCalculator, BmiClassifier, WeightRangeCalculator and RateStorage derive from them.
 * person writes metric values only; the feet, pound and stone cases add the unit and their own
 * keys on top. The classifier is kept across person calls, so its answers must follow the settings
 * as they change. Expected doubles use zero tolerance, so any change in rounding breaks them.
 */
package com.dranodor.bmicalculator;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.bmi.calculation.BmiCalculator;
import app.bmi.calculation.WeightRangeCalculator;
import app.bmi.classification.BmiCategory;
import app.bmi.classification.BmiClassifier;
import app.rate.RateStorage;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.koin.core.context.KoinContextHandler;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import com.russhwolf.settings.Settings;

@RunWith(RobolectricTestRunner.class)
public class CalculationTest {
    private static Object resolve(Class<?> type) {
        return KoinContextHandler.INSTANCE.get().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /**
     * JUnit creates a new test object for each test method, so these fields are resolved once per
     * test.
     */
    private final Settings settings = (Settings) resolve(Settings.class);
    private final BmiClassifier classifier = (BmiClassifier) resolve(BmiClassifier.class);

    /**
     * Stores sex as the text MALE or FEMALE, height in cm and weight in kg.
     */
    private void person(int age, String sex, double cm, double kg) {
        settings.putInt("PREF_AGE", age);
        settings.putString("PREF_GENDER", sex);
        settings.putDouble("PREF_HEIGHT_CM", cm);
        settings.putDouble("PREF_WEIGHT_KG", kg);
    }

    private String bmi() {
        // Resolved on every call; AppStartTest shows it is a single, so this is the same
        // calculator each time.
        return ((BmiCalculator) resolve(BmiCalculator.class)).formatBmi();
    }

    @Test
    public void bmiFromEachUnit() {
        person(30, "MALE", 175, 70);
        // 175 cm and 70 kg: 70 / 1.75² = 22.86, shown to one decimal as 22.9.
        assertEquals("22.9", bmi());
        settings.putString("PREF_HEIGHT_UNIT", "FT");
        settings.putDouble("PREF_HEIGHT_FT", 5);
        settings.putDouble("PREF_HEIGHT_FT_IN", 10);
        settings.putString("PREF_WEIGHT_UNIT", "LB");
        settings.putDouble("PREF_WEIGHT_LB", 150);
        // 5 ft 10 in is 70 in, and 150 lb is 68.04 kg; 68.04 / 1.778² ≈ 21.52, shown as 21.5.
        assertEquals("21.5", bmi());
        settings.putString("PREF_WEIGHT_UNIT", "ST");
        settings.putDouble("PREF_WEIGHT_ST", 10);
        settings.putDouble("PREF_WEIGHT_ST_LB", 4);
        // 10 st 4 lb is 144 lb, 65.32 kg; with the same 70 in height the BMI is about 20.66, shown
        // as 20.7.
        assertEquals("20.7", bmi());
    }

    @Test
    public void adultCategoriesAndTheirLimits() {
        // 50 kg at 1.75 m is BMI 16.3, inside 16.0 – 16.9, which is range index 1 of the adult
        // labels.
        person(30, "MALE", 175, 50);
        assertEquals(BmiCategory.UNDERWEIGHT, classifier.getCategory());
        assertEquals(1, classifier.findRangeIndex());
        person(30, "MALE", 175, 70);
        assertEquals(BmiCategory.NORMAL, classifier.getCategory());
        // 80 kg gives 26.1, inside 25.0 – 29.9, index 4.
        person(30, "MALE", 175, 80);
        assertEquals(BmiCategory.OVERWEIGHT, classifier.getCategory());
        assertEquals(4, classifier.findRangeIndex());
        // 200 kg gives 65.3, above every bound, so it lands in the open top range at index 7.
        person(30, "MALE", 175, 200);
        assertEquals(7, classifier.findRangeIndex());
        // Age 5 is too young for any table: no range index, and every label becomes a dash.
        person(5, "MALE", 110, 20);
        assertEquals(BmiCategory.AGE_TOO_LOW, classifier.getCategory());
        assertEquals(-1, classifier.findRangeIndex());
        assertEquals(Arrays.asList("–", "–", "–", "–", "–", "–", "–", "–"), classifier.getRangeLabels());
        person(30, "MALE", 0, 70);
        assertEquals(BmiCategory.BMI_TOO_LOW, classifier.getCategory());
        assertEquals(-1, classifier.findRangeIndex());
    }

    @Test
    public void childTablesFollowAgeAndSex() {
        // 140 cm and 41.2 kg give 41.2 / 1.96 = 21.0; for a girl of 10 that falls in 20.7 – 23.3,
        // index 2, overweight.
        person(10, "FEMALE", 140, 41.2);
        assertEquals(2, classifier.findRangeIndex());
        assertEquals(BmiCategory.OVERWEIGHT, classifier.getCategory());
        assertEquals(Arrays.asList("< 14.3", "14.3 – 20.6", "20.7 – 23.3", "≥ 23.4"), classifier.getRangeLabels());
        // The same BMI for a boy of 10 lands at index 1, normal, so the child table depends on
        // sex.
        person(10, "MALE", 140, 41.2);
        assertEquals(1, classifier.findRangeIndex());
        assertEquals(BmiCategory.NORMAL, classifier.getCategory());
        // At age 7 the boy's table marks 21.0 as overweight, so the table also depends on age.
        person(7, "MALE", 140, 41.2);
        assertEquals(BmiCategory.OVERWEIGHT, classifier.getCategory());
    }

    @Test
    public void adultRangeLabels() {
        person(30, "FEMALE", 175, 70);
        assertEquals(Arrays.asList("< 16.0", "16.0 – 16.9", "17.0 – 18.4", "18.5 – 24.9", "25.0 – 29.9",
                "30.0 – 34.9", "35.0 – 39.9", "≥ 40.0"), classifier.getRangeLabels());
    }

    @Test
    public void healthyWeightRange() {
        person(30, "FEMALE", 175, 70);
        Pair<Double, Double> range = ((WeightRangeCalculator) resolve(WeightRangeCalculator.class)).getHealthyWeightRange();
        assertEquals(56.6, range.getFirst(), 0.0);
        assertEquals(76.4, range.getSecond(), 0.0);
    }

    @Test
    public void secondClassificationUsesOneTableForEveryAge() {
        person(10, "FEMALE", 140, 41.2);
        // With WHO_ADULT set, the same girl of 10 is judged by the adult table: BMI 21.0 falls in
        // 18.5 – 24.9, index 3, normal.
        settings.putString("PREF_CLASSIFICATION", "WHO_ADULT");
        assertEquals(8, classifier.getRanges().size());
        // The first range ends at 15.9, while its label reads < 16.0.
        assertEquals(15.9, classifier.getRanges().get(0).getEndInclusive(), 0.0);
        assertEquals(3, classifier.findRangeIndex());
        assertEquals(BmiCategory.NORMAL, classifier.getCategory());
        assertEquals("≥ 40.0", classifier.getRangeLabels().get(7));
        Pair<Double, Double> range = ((WeightRangeCalculator) resolve(WeightRangeCalculator.class)).getHealthyWeightRange();
        assertEquals(36.2, range.getFirst(), 0.0);
        assertEquals(49.0, range.getSecond(), 0.0);
    }

    @Test
    public void launchCountIsReadFromTheRateStore() {
        Context context = RuntimeEnvironment.getApplication();
        // With nothing stored, the launch count reads as 0.
        assertEquals(0, RateStorage.getLaunchTimes(context));
        // commit writes synchronously, so the next read already sees 4.
        RateStorage.getRatePreferences(context).edit().putInt("launch_times", 4).commit();
        assertEquals(4, RateStorage.getLaunchTimes(context));
    }
}
