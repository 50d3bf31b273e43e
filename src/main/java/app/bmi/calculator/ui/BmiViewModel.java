/*
 * Turns the calculator's inputs and stored settings into display values for the screen. update()
 * is the one place results are recomputed. It reads the classifier, settings, CalculatorComponent
 * and WeightRangeCalculator, then writes the category, circle and range labels, category index,
 * needle position, weight delta and ideal range. Several MediatorLiveData fields derive further
 * values from those writes: text ids from categoryIndex, colours from categoryLive, and a
 * reduced-scale flag from ageText. Unit spinner indexes are turned into stored unit names by
 * observers registered in the constructor.
 */
package app.bmi.calculator.ui;

import android.graphics.Color;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.units.UnitConverter;
import app.bmi.calculation.BmiCalculator;
import app.bmi.calculation.CalculatorComponent;
import app.bmi.calculation.WeightRangeCalculator;
import app.bmi.classification.BmiCategory;
import app.bmi.classification.BmiClassifier;
import app.bmi.classification.Classification;
import app.bmi.classification.Sex;
import app.bmi.calculator.shared.units.HeightUnit;
import app.bmi.calculator.shared.units.UnitSelection;
import app.bmi.calculator.shared.units.WeightUnit;

import com.dranodor.bmicalculator.R;

import util.math.NumberFormats;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.context.KoinContextHandler;
import org.koin.core.qualifier.Qualifier;

/**
 * Screen state for the calculator. Inputs and results live in LiveData fields, and collaborators
 * come from the container returned by getKoin(). Each collaborator is resolved on its first getValue(),
 * not in the constructor.
 */
public final class BmiViewModel extends ViewModel implements KoinComponent
{
    /**
     * Lazy holders for the collaborators. Each is filled by a provider that asks the root scope
     * for one class, on first getValue().
     */
    public final Lazy settingsLazy;
    public final Lazy unitsLazy;
    public final Lazy calculatorLazy;
    public final Lazy componentLazy;
    public final Lazy weightRangeLazy;
    public final Lazy classifierLazy;
    public final MutableLiveData<Boolean> isFemale;
    public final MutableLiveData<String> ageText;
    public final MutableLiveData<String> heightCm;
    public final MutableLiveData<String> heightFeet;
    public final MutableLiveData<String> heightInches;
    public final MutableLiveData<String> weightKg;
    public final MutableLiveData<String> weightLb;
    public final MutableLiveData<String> weightStLb;
    public final MutableLiveData<String> weightSt;
    public final MutableLiveData<Integer> heightUnitIndex;
    public final MutableLiveData<Integer> weightUnitIndex;
    public final MediatorLiveData<Boolean> reducedScale;
    public final Lazy bmiStrings;
    public final MutableLiveData<List<String>> circleLabels;
    public final MutableLiveData<List<String>> fullRangeLabels;
    public final MutableLiveData<List<String>> reducedRangeLabels;
    public final MutableLiveData<Float> needleFraction;
    public final MutableLiveData<Integer> categoryIndex;
    public final MediatorLiveData<Integer> categoryTextId;
    public final MutableLiveData<String> weightDeltaText;
    public final MutableLiveData<String> idealRangeText;
    public final MutableLiveData<BmiCategory> categoryLive;
    public final MediatorLiveData<Integer> categoryColor;
    public final Function1<Integer, Unit> heightUnitListener;
    public final Function1<Integer, Unit> weightUnitListener;
    
    public static final BmiCalculator getCalculator(final BmiViewModel viewModel) {
        return (BmiCalculator) viewModel.calculatorLazy.getValue();
    }
    
    /**
     * Recomputes every result field in a fixed order, beginning with categoryLive. When skipCount
     * is false and the category is neither AGE_TOO_LOW nor BMI_TOO_LOW, the stored count of valid
     * calculations also goes up by one.
     */
    public final void update(final boolean skipCount) {
        final BmiCategory category = getClassifier().getCategory();
        categoryLive.setValue(category);
        int componentChild = 1;
        if (!skipCount && category != BmiCategory.AGE_TOO_LOW && category != BmiCategory.BMI_TOO_LOW) {
            final UnitConverter settings = getSettings();
            // Read, add one, write back. A stored count of 4 becomes 5 under
            // PREF_VALID_CALCULATIONS.
            final int validCalculations = settings.getValidCalculations() + 1;
            settings.getPreferences().putInt("PREF_VALID_CALCULATIONS", validCalculations);
        }
        final List<ClosedRange<Double>> ranges = getClassifier().getRanges();
        final List<String> rangeLabels = new ArrayList<>();
        final int age = getSettings().getAge();
        // Ages 7 to 18 on a four-entry child table use the children's scale
        int child;
        if (7 > age || 18 < age || ranges.size() != 4) {
            child = 0;
        } else {
            child = 1;
        }
        // Stays 2 only when the component path below is on the child table. It then moves the
        // normal and overweight indexes from 3 and 4 down to 1 and 2.
        int childOffset = 2;
        // All three branches add exactly four labels, so circleLabels has four entries even when
        // the age is too low.
        if (category == BmiCategory.AGE_TOO_LOW) {
            rangeLabels.add("");
            rangeLabels.add("");
            rangeLabels.add("");
            rangeLabels.add("");
        } else if (child == 0) {
            // Only the first label is shifted, by 0.1 over getEndInclusive() of range 0. The rest
            // print getStart() unchanged.
            rangeLabels.add(String.valueOf(ranges.get(0).getEndInclusive() + 0.1));
            rangeLabels.add(String.valueOf(ranges.get(3).getStart()));
            rangeLabels.add(String.valueOf(ranges.get(4).getStart()));
            rangeLabels.add(String.valueOf(ranges.get(7).getStart()));
        } else {
            // On the child table the outer two labels are blank. Only the starts of ranges 2 and 3
            // are printed.
            rangeLabels.add("");
            rangeLabels.add(String.valueOf(ranges.get(2).getStart()));
            rangeLabels.add(String.valueOf(ranges.get(3).getStart()));
            rangeLabels.add("");
        }
        this.circleLabels.setValue(rangeLabels);
        (child != 0 ? reducedRangeLabels : fullRangeLabels).setValue(getClassifier().getRangeLabels());
        // Setting the index feeds CategoryTextObserver through categoryTextId while that mediator
        // has active observers.
        categoryIndex.setValue(getClassifier().findRangeIndex());

        // Position of the gauge needle, split into three equal segments
        // The needle works from the CalculatorComponent's own age, calculator and classifier,
        // against the default ranges of a fresh BmiClassifier, not from getClassifier().
        final CalculatorComponent component = (CalculatorComponent) componentLazy.getValue();
        final List<ClosedRange<Double>> defaultRanges = new BmiClassifier().getRanges();
        final int componentAge = ((UnitConverter) component.settingsLazy.getValue()).getAge();
        // Same child test as above, but applied to the component's own age and the default ranges.
        if (7 > componentAge || 18 < componentAge || defaultRanges.size() != 4) {
            componentChild = 0;
        }
        if (componentChild == 0) {
            childOffset = 0;
        }
        // Adults keep this end of range 0 as the gauge's low bound and the start of range 7 as its
        // high bound.
        float lowest = defaultRanges.get(0).getEndInclusive().floatValue();
        final int normalIndex = 3 - childOffset;
        final float normalFrom = defaultRanges.get(normalIndex).getStart().floatValue();
        final int overweightIndex = 4 - childOffset;
        final float overweightFrom = defaultRanges.get(overweightIndex).getStart().floatValue();
        float offset = 0.0F;
        float highest = componentChild != 0 ? 0.0F : defaultRanges.get(7).getStart().floatValue();
        // Children get bounds built around the normal range instead. With normalFrom 14 and
        // overweightFrom 19, lowest becomes 11.5 and highest 34.
        if (componentChild != 0) {
            lowest = normalFrom - 2.5F;
            highest = overweightFrom + 15.0F;
        }
        // BMI from the component's calculator, passed through Rounding.roundWithDefaults and
        // narrowed to float before it is placed on the gauge.
        final float bmi = (float) util.math.Rounding.roundWithDefaults(BmiCalculator.calculate((BmiCalculator) component.calculatorLazy.getValue(), 0.0, 0.0, 3), 1, null, 4);
        final int categoryOrdinal = ((BmiClassifier) component.classifierLazy.getValue()).getCategory().ordinal();
        // Ordinals 0 and 1 leave the needle at the left stop of 0.04.
        float fraction = 0.04F;
        if (categoryOrdinal != 0 && categoryOrdinal != 1) {
            int segment = 2;
            float span;
            // Ordinal 2 maps to segment 0 (lowest to normalFrom), 3 to segment 1 (normalFrom to
            // overweightFrom) and 4 to segment 2 (overweightFrom to highest). Any other ordinal
            // uses segment 0 with a zero span and zero offset.
            if (categoryOrdinal != 2) {
                if (categoryOrdinal != 3) {
                    if (categoryOrdinal != 4) {
                        segment = 0;
                        span = 0.0F;
                    } else {
                        offset = bmi - overweightFrom;
                        span = highest - overweightFrom;
                    }
                } else {
                    offset = bmi - normalFrom;
                    segment = 1;
                    span = overweightFrom - normalFrom;
                }
            } else {
                offset = bmi - lowest;
                segment = 0;
                span = normalFrom - lowest;
            }
            // Each segment covers a third of the gauge. Example: ordinal 3 with normalFrom 18.5,
            // overweightFrom 25 and bmi 22 gives (1 + 3.5 / 6.5) / 3 ≈ 0.513.
            final float position = (segment + offset / span) * 0.33333334F;
            // The needle is clamped to the range 0.04 to 0.96. For ordinal 4 with overweightFrom
            // 25, highest 40 and bmi 45, (2 + 20 / 15) / 3 ≈ 1.11, which is held at 0.96.
            if (!(position <= 0.04F)) {
                fraction = position >= 0.96F ? 0.96F : position;
            }
        }
        needleFraction.setValue(fraction);

        // Weight to gain or lose to reach the healthy range
        final WeightRangeCalculator rangeCalculator = (WeightRangeCalculator) weightRangeLazy.getValue();
        final int deltaOrdinal = ((BmiClassifier) rangeCalculator.classifierLazy.getValue()).getCategory().ordinal();
        String rangeText = "...";
        String deltaText;
        // Ordinals 0 and 1 get no delta, only "...".
        if (deltaOrdinal != 0 && deltaOrdinal != 1) {
            final Pair<Double, Double> healthyRange = rangeCalculator.getHealthyWeightRange();
            final double rangeLow = healthyRange.getFirst();
            final double rangeHigh = healthyRange.getSecond();
            final double weight = rangeCalculator.getProfile().resolveWeightKg();
            double delta = 0.0;
            // The delta is positive above the healthy range, negative below it and 0 inside it.
            // For the range 60 to 75, a weight of 80 gives 5 and a weight of 55 gives -5.
            if (weight > rangeHigh) {
                delta = weight - rangeHigh;
            } else if (weight < rangeLow) {
                delta = (rangeLow - weight) * -1;
            }
            deltaText = NumberFormats.formatWeight(delta);
            // Only weights above the range get a "+" prefix. Below the range the negative delta is
            // shown as formatWeight gives it, and inside the range the text is "...".
            if (weight > rangeHigh) {
                deltaText = "+" + deltaText;
            } else if (!(weight < rangeLow)) {
                deltaText = "...";
            }
        } else {
            deltaText = "...";
        }
        weightDeltaText.setValue(deltaText);

        // The same Lazy is read again, so this is the same WeightRangeCalculator instance used for
        // the delta.
        final WeightRangeCalculator idealCalculator = (WeightRangeCalculator) weightRangeLazy.getValue();
        final int idealOrdinal = ((BmiClassifier) idealCalculator.classifierLazy.getValue()).getCategory().ordinal();
        // The ideal range is shown only for ordinals above 1 and a resolved height over 50 cm.
        // Otherwise rangeText keeps the "..." it was given at the start.
        if (idealOrdinal != 0 && idealOrdinal != 1 && idealCalculator.getProfile().resolveHeightCm() > 50) {
            final Pair<Double, Double> idealRange = idealCalculator.getHealthyWeightRange();
            // Both bounds are formatted with formatWeight and joined by an en dash.
            rangeText = NumberFormats.formatWeight(idealRange.getFirst()) + " \u2013 "
                    + NumberFormats.formatWeight(idealRange.getSecond());
        }
        idealRangeText.setValue(rangeText);
    }
    
    /**
     * Writes and recomputes only when the sex actually changes. update(true) keeps a gender switch
     * from adding to the valid-calculation count.
     */
    public final void setGender(final Sex gender) {
        if (getSettings().getGender() != gender) {
            final UnitConverter settings = getSettings();
            settings.getPreferences().putString("PREF_GENDER", gender.name());
            update(true);
        }
    }
    
    public BmiViewModel() {
        // NONE means the six lazies do no locking, so their first getValue() calls must all happen
        // on one thread.
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        settingsLazy = LazyKt.lazy(mode, new SettingsProvider(this, null, null));
        unitsLazy = LazyKt.lazy(mode, new UnitsProvider(this, null, null));
        calculatorLazy = LazyKt.lazy(mode, new CalculatorProvider(this, null, null));
        componentLazy = LazyKt.lazy(mode, new ComponentProvider(this, null, null));
        weightRangeLazy = LazyKt.lazy(mode, new WeightRangeProvider(this, null, null));
        classifierLazy = LazyKt.lazy(mode, new ClassifierProvider(this, null, null));
        isFemale = new MutableLiveData<>();
        ageText = new MutableLiveData<>();
        heightCm = new MutableLiveData<>();
        heightFeet = new MutableLiveData<>();
        heightInches = new MutableLiveData<>();
        weightKg = new MutableLiveData<>();
        weightLb = new MutableLiveData<>();
        weightStLb = new MutableLiveData<>();
        weightSt = new MutableLiveData<>();
        heightUnitIndex = new MutableLiveData<>();
        weightUnitIndex = new MutableLiveData<>();
        final MediatorLiveData reducedScaleLive = new MediatorLiveData<>();
        // reducedScale follows ageText and is true only for the ages AgeRangeObserver accepts.
        reducedScaleLive.addSource(ageText, new AgeRangeObserver<>(reducedScaleLive, this));
        reducedScale = reducedScaleLive;
        // Function reference to createBmiStringLiveData, evaluated lazily
        final class BmiStringFactory extends FunctionReferenceImpl implements Function0 {
            @Override
            public Object invoke() {
                final BmiViewModel viewModel = (BmiViewModel) receiver;
                // The mediator listens to the age and all seven measurement fields. Indexes 0 to 6
                // passed to BmiInputObserver follow the order heightCm, heightFeet, heightInches,
                // weightKg, weightLb, weightStLb, weightSt.
                final MediatorLiveData liveData = new MediatorLiveData<>();
                liveData.addSource(viewModel.ageText, new AgeValueObserver<>(viewModel));
                liveData.addSource(viewModel.heightCm, new BmiInputObserver<>(0, liveData, viewModel));
                liveData.addSource(viewModel.heightFeet, new BmiInputObserver<>(1, liveData, viewModel));
                liveData.addSource(viewModel.heightInches, new BmiInputObserver<>(2, liveData, viewModel));
                liveData.addSource(viewModel.weightKg, new BmiInputObserver<>(3, liveData, viewModel));
                liveData.addSource(viewModel.weightLb, new BmiInputObserver<>(4, liveData, viewModel));
                liveData.addSource(viewModel.weightStLb, new BmiInputObserver<>(5, liveData, viewModel));
                liveData.addSource(viewModel.weightSt, new BmiInputObserver<>(6, liveData, viewModel));
                return liveData;
            }

            public BmiStringFactory(final BmiViewModel viewModel) {
                // Arguments are arity 0, the receiver, the owning class, and the referenced name
                // and signature.
                super(0, viewModel, BmiViewModel.class, "createBmiStringLiveData",
                        "createBmiStringLiveData()Landroidx/lifecycle/MutableLiveData;", 0);
            }
        }
        // Unlike the collaborator lazies, this one uses lazy()'s default synchronized mode.
        bmiStrings = LazyKt.lazy(new BmiStringFactory(this));
        circleLabels = new MutableLiveData<>();
        fullRangeLabels = new MutableLiveData<>();
        reducedRangeLabels = new MutableLiveData<>();
        needleFraction = new MutableLiveData<>();
        categoryIndex = new MutableLiveData<>();
        final MediatorLiveData textIds = new MediatorLiveData<>();
        // Category text is derived from categoryIndex. CategoryTextObserver reads the age when
        // each index arrives.
        textIds.addSource(categoryIndex, new CategoryTextObserver<>(textIds, this));
        categoryTextId = textIds;
        new MutableLiveData<>();
        weightDeltaText = new MutableLiveData<>();
        idealRangeText = new MutableLiveData<>();
        categoryLive = new MutableLiveData<>();
        final MediatorLiveData colors = new MediatorLiveData<>();
        // Every category published in categoryLive is turned into a parsed colour int.
        colors.addSource(categoryLive, new CategoryColorObserver<>(colors));
        categoryColor = colors;
        // Index 0 selects the height branch and index 1 the weight branch of UnitPreferenceSetter.
        heightUnitListener = new UnitPreferenceSetter(0, this);
        weightUnitListener = new UnitPreferenceSetter(1, this);
        // Unit spinner changes are written straight to preferences. onCleared() passes the same two
        // listeners, wrapped again, to removeObserver().
        heightUnitIndex.observeForever(new FunctionObserver(heightUnitListener));
        weightUnitIndex.observeForever(new FunctionObserver(weightUnitListener));
    }
    
    // Default-argument entry point: bit 0 of mask means skipCount was left out
    public static void updateDefault(final BmiViewModel viewModel, final boolean skipCount, final int mask) {
        // When bit 0 of mask is set, the passed skipCount is ignored and false is used. For
        // example, mask 1 with skipCount true calls update(false).
        viewModel.update((mask & 1) != 0 ? false : skipCount);
    }
    
    @Override
    protected void onCleared() {
        final LiveData heightIndex = this.heightUnitIndex;
        final Function1<Integer, Unit> heightListener = heightUnitListener;
        final Object heightObserver = heightListener;
        // A non-null listener is wrapped in a new FunctionObserver before removal. A null listener
        // would be passed to removeObserver as null.
        heightIndex.removeObserver((Observer) (heightObserver != null ? new FunctionObserver(heightListener) : heightObserver));
        final LiveData weightIndex = this.weightUnitIndex;
        final Function1<Integer, Unit> weightListener = weightUnitListener;
        final Object weightObserver = weightListener;
        weightIndex.removeObserver((Observer) (weightObserver != null ? new FunctionObserver(weightListener) : weightObserver));
    }
    
    @Override
    public Koin getKoin() {
        // All six providers reach their objects through this global context.
        return KoinContextHandler.INSTANCE.get();
    }
    
    /**
     * The first call of each of these getters resolves its collaborator. Later calls return the
     * cached instance.
     */
    public final UnitSelection getUnits() {
        return (UnitSelection) this.unitsLazy.getValue();
    }
    
    public final BmiClassifier getClassifier() {
        return (BmiClassifier) this.classifierLazy.getValue();
    }
    
    public final UnitConverter getSettings() {
        return (UnitConverter) this.settingsLazy.getValue();
    }
    
    /**
     * The qualifier and parameters are accepted but not stored. invoke() asks the root scope for
     * the class with null qualifier and parameters, and the other five providers do the same for
     * their own classes.
     */
    public static final class SettingsProvider extends Lambda<Object> implements Function0<Object>
    {
        public final KoinComponent koin;
        
        public SettingsProvider(final KoinComponent koin, final Qualifier qualifier, final Function0 parameters) {
            super(0);
            this.koin = koin;
        }
        
        @Override
        public final Object invoke() {
            return this.koin.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UnitConverter.class), null, null);
        }
    }
    
    public static final class UnitsProvider extends Lambda<Object> implements Function0<Object>
    {
        public final KoinComponent koin;
        
        public UnitsProvider(final KoinComponent koin, final Qualifier qualifier, final Function0 parameters) {
            super(0);
            this.koin = koin;
        }
        
        @Override
        public final Object invoke() {
            return this.koin.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UnitSelection.class), null, null);
        }
    }
    
    public static final class CalculatorProvider extends Lambda<Object> implements Function0<Object>
    {
        public final KoinComponent koin;
        
        public CalculatorProvider(final KoinComponent koin, final Qualifier qualifier, final Function0 parameters) {
            super(0);
            this.koin = koin;
        }
        
        @Override
        public final Object invoke() {
            return this.koin.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BmiCalculator.class), null, null);
        }
    }
    
    public static final class ComponentProvider extends Lambda<Object> implements Function0<Object>
    {
        public final KoinComponent koin;
        
        public ComponentProvider(final KoinComponent koin, final Qualifier qualifier, final Function0 parameters) {
            super(0);
            this.koin = koin;
        }
        
        @Override
        public final Object invoke() {
            return this.koin.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CalculatorComponent.class), null, null);
        }
    }
    
    public static final class WeightRangeProvider extends Lambda<Object> implements Function0<Object>
    {
        public final KoinComponent koin;
        
        public WeightRangeProvider(final KoinComponent koin, final Qualifier qualifier, final Function0 parameters) {
            super(0);
            this.koin = koin;
        }
        
        @Override
        public final Object invoke() {
            return this.koin.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WeightRangeCalculator.class), null, null);
        }
    }
    
    public static final class ClassifierProvider extends Lambda<Object> implements Function0<Object>
    {
        public final KoinComponent koin;
        
        public ClassifierProvider(final KoinComponent koin, final Qualifier qualifier, final Function0 parameters) {
            super(0);
            this.koin = koin;
        }
        
        @Override
        public final Object invoke() {
            return this.koin.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BmiClassifier.class), null, null);
        }
    }
    
    /**
     * Converts a spinner position into a stored unit name. For height, 0 gives CM and any other
     * value gives FT. For weight, 0 gives KG, 1 gives LB and any other value, such as 2, gives ST.
     */
    public static final class UnitPreferenceSetter extends Lambda<Unit> implements Function1<Integer, Unit>
    {
        public final int index;
        public final Object viewModel;
        
        @Override
        public final Unit invoke(final Integer value) {
            // index must be 0 or 1. Any other value reaches the default branch, which throws.
            switch (this.index) {
                default: {
                    throw null;
                }
                case 1: {
                    final int intValue = value;
                    final UnitSelection units = ((BmiViewModel)this.viewModel).getUnits();
                    WeightUnit weightUnit;
                    if (intValue != 0) {
                        if (intValue != 1) {
                            weightUnit = WeightUnit.ST;
                        }
                        else {
                            weightUnit = WeightUnit.LB;
                        }
                    }
                    else {
                        weightUnit = WeightUnit.KG;
                    }
                    units.getPreferences().putString("PREF_WEIGHT_UNIT", weightUnit.name());
                    return Unit.INSTANCE;
                }
                case 0: {
                    final int intValue2 = value;
                    final UnitSelection units2 = ((BmiViewModel)this.viewModel).getUnits();
                    HeightUnit heightUnit;
                    if (intValue2 != 0) {
                        heightUnit = HeightUnit.FT;
                    }
                    else {
                        heightUnit = HeightUnit.CM;
                    }
                    units2.getPreferences().putString("PREF_HEIGHT_UNIT", heightUnit.name());
                    return Unit.INSTANCE;
                }
            }
        }
        
        public UnitPreferenceSetter(final int index, final Object viewModel) {
            super(1);
            this.index = index;
            this.viewModel = viewModel;
        }
    }
    
    public static final class CategoryTextObserver<T> implements Observer<Object>
    {
        public final MediatorLiveData mediator;
        public final BmiViewModel viewModel;
        
        @Override
        public void onChanged(final Object value) {
            final Integer index = (Integer) value;
            final MutableLiveData target = mediator;
            final int age = viewModel.getSettings().getAge();
            // This initial id is the result for adult index 5 and child index 3, because both
            // chains leave it untouched for those values.
            int textId = R.string.bmi_category6;
            // Adults use eight categories, children (7 to 18) on a child table only four
            if (7 > age || 18 < age || viewModel.getClassifier().getRanges().size() != 4) {
                if (index != null && index.intValue() == 0) {
                    textId = R.string.bmi_category1;
                } else if (index != null && index.intValue() == 1) {
                    textId = R.string.bmi_category2;
                } else if (index != null && index.intValue() == 2) {
                    textId = R.string.bmi_category3;
                } else if (index != null && index.intValue() == 3) {
                    textId = R.string.bmi_category4;
                } else if (index != null && index.intValue() == 4) {
                    textId = R.string.bmi_category5;
                } else if (index == null || index.intValue() != 5) {
                    if (index != null && index.intValue() == 6) {
                        textId = R.string.bmi_category7;
                    } else if (index != null && index.intValue() == 7) {
                        textId = R.string.bmi_category8;
                    } else {
                        // Adult indexes outside 0 to 7, and null, show the awaiting-input text.
                        textId = R.string.awaiting_input;
                    }
                }
            } else if (index != null && index.intValue() == 0) {
                textId = R.string.bmi_category3;
            } else if (index != null && index.intValue() == 1) {
                textId = R.string.bmi_category4;
            } else if (index != null && index.intValue() == 2) {
                textId = R.string.bmi_category5;
            } else if (index == null || index.intValue() != 3) {
                // Child indexes outside 0 to 3, and null, show the awaiting-input text.
                textId = R.string.awaiting_input;
            }
            target.setValue(textId);
        }
        
        public CategoryTextObserver(final MediatorLiveData mediator, final BmiViewModel viewModel) {
            this.mediator = mediator;
            this.viewModel = viewModel;
        }
    }
    
    /**
     * Sets validity true only when the text parses to an integer from 7 up to range.f and the first
     * classification, the one with child tables, is in use. Empty or non-numeric text is invalid.
     */
    public static final class AgeRangeObserver<T> implements Observer<Object>
    {
        public final MediatorLiveData mediator;
        public final BmiViewModel viewModel;
        
        @Override
        public void onChanged(final Object value) {
            final String ageString = (String) value;
            // toIntOrNull gives null for empty or non-numeric text, which goes to the invalid
            // branch.
            final Integer age = StringsKt.toIntOrNull(ageString);
            final MutableLiveData target = mediator;
            final IntRange range = new IntRange(7, 18);
            boolean valid = true;
            if (age != null) {
                final int ageValue = age;
                // The classification is read on every change, with WHO as the default when nothing
                // is stored. Enum valueOf throws if the stored text is not a constant name. Age
                // "12" under WHO gives true, and "19" gives false.
                if (!(7 <= ageValue && ageValue <= range.getLast()) || Classification.valueOf(viewModel.getSettings()
                        .getPreferences().getString("PREF_CLASSIFICATION", "WHO")) != Classification.WHO) {
                    valid = false;
                }
            } else {
                valid = false;
            }
            target.setValue(valid);
        }
        
        public AgeRangeObserver(final MediatorLiveData mediator, final BmiViewModel viewModel) {
            this.mediator = mediator;
            this.viewModel = viewModel;
        }
    }
    
    public static final class CategoryColorObserver<T> implements Observer<Object>
    {
        public final MediatorLiveData mediator;
        
        @Override
        public void onChanged(final Object value) {
            final BmiCategory category = (BmiCategory) value;
            // Color.parseColor throws IllegalArgumentException if category.color is not a colour
            // string it can parse.
            mediator.setValue(Color.parseColor(category.color));
        }
        
        public CategoryColorObserver(final MediatorLiveData mediator) {
            this.mediator = mediator;
        }
    }
}
