/*
 * Binds a BMI input and result layout to a BmiViewModel in both directions. Fifteen LiveData
 * values of the model and two included bindings each get a local ID from 0 to 16. A change on one
 * of them sets the matching bit in dirtyFlags and requests a rebind; executeBindings later reads
 * only the values whose bits are set and pushes them into the views. Four InverseBindingListener
 * fields carry edits of the age field, the two unit spinners and the sex toggle back into the
 * model. The reducedScale value decides whether the eight classification rows show an eight-step
 * scale or only the four inner rows. A lifecycle owner must be set for the LiveData to be
 * observed, and the model is attached with setModel after construction.
 */
package app.bmi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.InverseBindingListener;

import app.bmi.calculator.ui.BmiViewModel;
import app.bmi.classification.BmiCategory;

import com.dranodor.bmicalculator.R;
import com.dranodor.bmicalculator.androidApp.calculator.KeyEventTextInputEditText;
import com.dranodor.bmicalculator.androidApp.classification.CircleTextView;
import com.dranodor.bmicalculator.androidApp.classification.ClassificationView;
import com.dranodor.bmicalculator.androidApp.classification.GaugeView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

/**
 * Most view references go to the CalculatorFragmentBinding constructor. The classification rows,
 * the four circles and the sex toggle are kept as final fields of this class, filled from the same
 * mapped slots.
 */
public class BmiInputBinding extends CalculatorFragmentBinding {

    /**
     * Describes the layouts included inside slot 1. The static initializer fills it, and
     * mapBindings reads it when it walks the view tree.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps layout view IDs to slots 26 through 37, so mapBindings can place views that carry an ID
     * but no binding expression.
     */
    public static final SparseIntArray viewIdToRes;

    /**
     * Shows the fourth entry of circleLabels, while startCircle, middleCircle and endCircle show
     * entries 0, 1 and 2.
     */
    public final CircleTextView bmiCircle;
    /**
     * On the full scale, executeBindings pairs the eight rows with steps 0 to 7 in this order:
     * underweightRange, normalRange, overweightRange, obeseRange, severeRange, extremeRange,
     * heightRange, weightRange. On the reduced scale only overweightRange through extremeRange
     * carry a category.
     */
    public final ClassificationView extremeRange;
    public final ClassificationView heightRange;
    public final ClassificationView normalRange;
    public final ClassificationView obeseRange;
    public final ClassificationView overweightRange;
    public final ClassificationView severeRange;
    public final ClassificationView underweightRange;
    public final ClassificationView weightRange;
    /**
     * Its checked state mirrors isFemale: executeBindings writes the model value in, and
     * sexCallback writes user toggles out.
     */
    public final ToggleButton sexToggle;
    public final CircleTextView startCircle;
    public final CircleTextView middleCircle;
    public final CircleTextView endCircle;

    /**
     * Copies the age field text into ageText after each text change. When no model is set, or
     * ageText is null, the typed text is not stored. The field and the model can then differ until
     * a later pass writes ageText back into the field.
     */
    public InverseBindingListener ageCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the text watcher after the text has changed, so the string already
            // includes the latest keystroke.
            String ageString = TextViewBindingAdapter.getTextString(BmiInputBinding.this.inputField);
            BmiViewModel viewModel = BmiInputBinding.this.model;
            boolean viewModelEvaluated = (viewModel != null);
            if (viewModelEvaluated) {
                MutableLiveData<String> ageTextLive = viewModel.ageText;
                boolean ageTextLiveEvaluated = (ageTextLive != null);
                if (ageTextLiveEvaluated) {
                    // Setting ageText marks ID 9 dirty, and the next pass writes the same text
                    // back into inputField. The text adapter skips an unchanged value, which ends
                    // the round trip.
                    ageTextLive.setValue(ageString);
                }
            }
        }
    };
    /**
     * Copies the weight unit spinner position into weightUnitIndex. The edit is dropped while there is
     * no model.
     */
    public InverseBindingListener weightUnitCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            int selectedItemPosition = BmiInputBinding.this.weightUnitSpinner.getSelectedItemPosition();
            BmiViewModel viewModel = BmiInputBinding.this.model;
            boolean viewModelEvaluated = (viewModel != null);
            if (viewModelEvaluated) {
                MutableLiveData<Integer> weightUnitLive = viewModel.weightUnitIndex;
                boolean weightUnitLiveEvaluated = (weightUnitLive != null);
                if (weightUnitLiveEvaluated) {
                    weightUnitLive.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Copies the sex toggle state into isFemale. The edit is dropped while there is no model.
     */
    public InverseBindingListener sexCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = BmiInputBinding.this.sexToggle.isChecked();
            BmiViewModel viewModel = BmiInputBinding.this.model;
            boolean viewModelEvaluated = (viewModel != null);
            if (viewModelEvaluated) {
                MutableLiveData<Boolean> isFemaleLive = viewModel.isFemale;
                boolean isFemaleLiveEvaluated = (isFemaleLive != null);
                if (isFemaleLiveEvaluated) {
                    isFemaleLive.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies the height unit spinner position into heightUnitIndex whenever an item is selected.
     * With no model, or no heightUnitIndex, the selection is not stored.
     */
    public InverseBindingListener heightUnitCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            int selectedItemPosition = BmiInputBinding.this.heightUnitSpinner.getSelectedItemPosition();
            BmiViewModel viewModel = BmiInputBinding.this.model;
            boolean viewModelEvaluated = (viewModel != null);
            if (viewModelEvaluated) {
                MutableLiveData<Integer> heightUnitLive = viewModel.heightUnitIndex;
                boolean heightUnitLiveEvaluated = (heightUnitLive != null);
                if (heightUnitLiveEvaluated) {
                    // This marks ID 7 dirty. On the next pass the spinner already shows this
                    // position, so executeBindings does not call setSelection again.
                    heightUnitLive.setValue(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Holds pending work as bits. Bits 0 to 16 follow the local IDs in onFieldChange (ID n sets 1
     * << n), bit 17 (0x20000) comes from setModel, and bit 18 (0x40000) comes from invalidateAll.
     * Updates after construction happen under the instance lock. executeBindings copies and clears
     * the field, and adds higher bits only to its local copy.
     */
    public long dirtyFlags;

    /**
     * Walks the view tree once and returns 38 slots: views with binding tags, the two include
     * bindings declared in INCLUDES, and the ID-mapped views from viewIdToRes. The casts in the
     * constructor depend on these slot numbers.
     */
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 38, INCLUDES, viewIdToRes);
    }

    /**
     * The private constructor needs the mapped slots before calling super, so they are computed
     * inside the this(...) argument.
     */
    public BmiInputBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }

    private BmiInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 17 is the count of local observable IDs, matching cases 0 to 16 in onFieldChange.
        // Slot 0 is the root ScrollView, and slots 24 and 25 are cast to the two include binding
        // types.
        super(bindingComponent, view, 17,
                (KeyEventTextInputEditText) bindings[2],
                (TextInputLayout) bindings[27],
                (TextView) bindings[29],
                (TextView) bindings[11],
                (View) bindings[35],
                (ConstraintLayout) bindings[30],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[14],
                (ConstraintLayout) bindings[28],
                (GaugeView) bindings[6],
                (Spinner) bindings[4],
                (ImageView) bindings[13],
                (HeightInputBindingBase) bindings[24],
                (MainBindingBase) bindings[25],
                (LinearLayout) bindings[36],
                (ConstraintLayout) bindings[26],
                (LinearLayout) bindings[34],
                (LinearLayout) bindings[32],
                (LinearLayout) bindings[31],
                (ScrollView) bindings[0],
                (TextView) bindings[23],
                (TextView) bindings[12],
                (TextView) bindings[37],
                (View) bindings[33],
                (Spinner) bindings[5]);
        // invalidateAll, called at the end of this constructor, assigns 0x40000 over this value.
        // The first pass therefore starts from the full-rebind bit.
        this.dirtyFlags = -1L;
        // Clears the tags the layout uses to mark bound views; once the views are mapped, the tags
        // are no longer needed.
        this.inputField.setTag(null);
        this.bmiValueText.setTag(null);
        this.rootLayout.setTag(null);
        this.weightDeltaText.setTag(null);
        this.gaugeView.setTag(null);
        this.weightUnitSpinner.setTag(null);
        this.indicatorImageView.setTag(null);
        // Makes this binding the container of each present include, so an include's rebind
        // requests are handled through this binding.
        ViewDataBinding heightBinding = this.heightInput;
        if (heightBinding != null) {
            setContainedBinding(heightBinding);
        }
        ViewDataBinding weightBinding = this.mainBinding;
        if (weightBinding != null) {
            setContainedBinding(weightBinding);
        }
        // Slot 10 is the circle that receives the fourth circle label.
        this.bmiCircle = (CircleTextView) bindings[10];
        this.bmiCircle.setTag(null);
        // Slots 15 to 22 hold the classification rows in scale order, underweight first. Slots 7
        // to 9 hold the start, middle and end circles.
        this.underweightRange = (ClassificationView) bindings[15];
        this.underweightRange.setTag(null);
        this.normalRange = (ClassificationView) bindings[16];
        this.normalRange.setTag(null);
        this.overweightRange = (ClassificationView) bindings[17];
        this.overweightRange.setTag(null);
        this.obeseRange = (ClassificationView) bindings[18];
        this.obeseRange.setTag(null);
        this.severeRange = (ClassificationView) bindings[19];
        this.severeRange.setTag(null);
        this.extremeRange = (ClassificationView) bindings[20];
        this.extremeRange.setTag(null);
        this.heightRange = (ClassificationView) bindings[21];
        this.heightRange.setTag(null);
        this.weightRange = (ClassificationView) bindings[22];
        this.weightRange.setTag(null);
        this.sexToggle = (ToggleButton) bindings[3];
        this.sexToggle.setTag(null);
        this.startCircle = (CircleTextView) bindings[7];
        this.startCircle.setTag(null);
        this.middleCircle = (CircleTextView) bindings[8];
        this.middleCircle.setTag(null);
        this.endCircle = (CircleTextView) bindings[9];
        this.endCircle.setTag(null);
        this.scrollView.setTag(null);
        this.idealRangeText.setTag(null);
        this.categoryLabelText.setTag(null);
        this.heightUnitSpinner.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where data binding lookups
        // find it again.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit, invalidates both includes and requests the first pass, which
        // fills every view from the model.
        invalidateAll();
    }

    /**
     * The library calls this when an observed LiveData or include registered under localFieldId
     * reports a change. Only fieldId 0 counts: it sets bit 1 << localFieldId and returns true, so
     * a rebind is requested. Any other fieldId returns false and leaves the flags alone. Example:
     * a new categoryColor value arrives on ID 15 and sets 0x8000.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // IDs as registered in executeBindings: 0 categoryIndex, 1 needleFraction, 2
            // weightDeltaText, 4 the LiveData held by bmiStrings, 5 categoryLive, 6 reducedScale,
            // 7 heightUnitIndex, 8 isFemale, 9 ageText, 11 weightUnitIndex, 12 reducedRangeLabels,
            // 13 fullRangeLabels, 14 circleLabels, 15 categoryColor, 16 idealRangeText.
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x4L;
                    }
                    return true;
                }
                return false;
            }
            // IDs 3 and 10 are the two include bindings. Their bits, 0x8 and 0x400, fall outside
            // the 0x7fbf7 mask that guards every model read in executeBindings.
            case 3: {
                MainBindingBase mainBinding = (MainBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                MediatorLiveData observable = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                HeightInputBindingBase heightInputBinding = (HeightInputBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x2000L;
                    }
                    return true;
                }
                return false;
            }
            case 14: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x4000L;
                    }
                    return true;
                }
                return false;
            }
            case 15: {
                MediatorLiveData observable = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x8000L;
                    }
                    return true;
                }
                return false;
            }
            case 16: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x10000L;
                    }
                    return true;
                }
                return false;
            }
        }
        // IDs above 16 are not registered anywhere in this class and fall through to false.
        return false;
    }

    /**
     * Reports true while this binding or either include still has unapplied changes. The lock
     * guards only the read of dirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.heightInput.hasPendingBindings()) {
            return true;
        }
        return this.mainBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here. Every view write and the listener setup
            // are guarded by masks that include 0x40000, directly or through the bits derived from
            // it, so a full pass rewrites everything.
            this.dirtyFlags = 0x40000L;
        }
        this.heightInput.invalidateAll();
        // Both includes are invalidated too, so executeBindingsOn rebuilds them at the end of the
        // same pass.
        this.mainBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the owner on to both includes, so their LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.heightInput.setLifecycleOwner(lifecycleOwner);
        this.mainBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the model and sets bit 0x20000, which is part of every model-reading mask, so the
     * next pass reads the new model's values. The listeners are not reinstalled, because their
     * setup checks only 0x40000.
     */
    @Override
    public void setModel(BmiViewModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x20000L;
        }
        // Reports the change as property ID 1 to callbacks registered on this binding.
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * First derives the values of each dirty group from the model. It then records in extra local
     * bits which list entries and category tests the current scale needs, and only after that
     * writes views. A view is touched only when a bit covering it is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit. That change then gets its own pass instead of being cleared
        // unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once into a local, so a setModel during this pass takes effect in the
        // next one.
        BmiViewModel viewModel = this.model;
        String differenceString;
        String fourthCircleText;
        float gaugeRatio;
        String ageString;
        int weightUnitPosition;
        String bmiString;
        int differenceVisibility;
        int normalIconVisibility;
        String normalWeightString;
        int categoryColor;
        boolean reducedScale;
        String thirdCircleText;
        String secondCircleText;
        String firstCircleText;
        int extendedRangeVisibility;
        boolean isFemale;
        int heightUnitPosition;
        // 0x7fbf7 is bits 0 to 18 without 0x8 and 0x400, the two include IDs. When only an include
        // changed, all derived values keep their defaults and no view of this binding is written.
        if ((dirtyFlags & 0x7fbf7L) != 0L) {
            // Each block below tests its value's own ID bit together with 0x60000 (model change or
            // full rebind); for needleFraction that mask is 0x60002. A null model or null value
            // leaves the gauge ratio at 0.0f.
            if ((dirtyFlags & 0x60002L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.needleFraction;
                } else {
                    liveData = null;
                }
                // Registers the observer for ID 1 on this LiveData and replaces any earlier one.
                // Passing null removes it, so without a model no updates come from the old source.
                updateLiveDataRegistration(1, liveData);
                Float gaugeRatioHolder = null;
                if (liveData != null) {
                    gaugeRatioHolder = (Float) liveData.getValue();
                }
                if (gaugeRatioHolder != null) {
                    gaugeRatio = gaugeRatioHolder.floatValue();
                } else {
                    gaugeRatio = 0.0f;
                }
            } else {
                gaugeRatio = 0.0f;
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.weightDeltaText;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    differenceString = (String) liveData.getValue();
                } else {
                    differenceString = null;
                }
            } else {
                differenceString = null;
            }
            // bmiStrings holds a LiveData rather than a String. The holder is read here, and only
            // the LiveData it currently holds is observed, under ID 4.
            if ((dirtyFlags & 0x60010L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = (MutableLiveData) viewModel.bmiStrings.getValue();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    bmiString = (String) liveData.getValue();
                } else {
                    bmiString = null;
                }
            } else {
                bmiString = null;
            }
            long categoryFlags = dirtyFlags & 0x60020L;
            if (categoryFlags != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.categoryLive;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                // A null category, or no model, counts as not NORMAL. The difference text then
                // stays VISIBLE and the indicator icon INVISIBLE.
                boolean normal = (liveData != null ? (BmiCategory) liveData.getValue() : null) == BmiCategory.NORMAL;
                if (categoryFlags != 0L) {
                    if (normal) {
                        dirtyFlags = dirtyFlags | 0x400000000000L | 281474976710656L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000000000L | 140737488355328L;
                    }
                }
                // NORMAL gives 8 (GONE) for the difference text and 0 (VISIBLE) for the icon; any
                // other category gives 0 and 4 (INVISIBLE). When hidden, the icon keeps its space
                // and the text does not.
                if (normal) {
                    differenceVisibility = 8;
                } else {
                    differenceVisibility = 0;
                }
                if (normal) {
                    normalIconVisibility = 0;
                } else {
                    normalIconVisibility = 4;
                }
            } else {
                normalIconVisibility = 0;
                differenceVisibility = 0;
            }
            // reducedScale is read when its own ID 6 changes, and also on a change of
            // categoryIndex (0x1), either range label list (0x1000, 0x2000) or the model bits.
            // Every row text and active flag depends on which scale is shown.
            if ((dirtyFlags & 0x63041L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.reducedScale;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                // safeUnbox turns a null Boolean into false, so a missing value means the full
                // eight-step scale.
                reducedScale = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                // Each of the next blocks adds one of two bit sets, depending on the scale. Later
                // code reads a list entry or runs a category test only when its bit is present.
                // For the outer rows, the full scale sets 0x80000, 0x200000000, 0x20000000000 and
                // 0x8000000000000, which select fullRange0, fullRange7, fullRange1 and fullRange6.
                if ((dirtyFlags & 0x62040L) != 0L) {
                    if (reducedScale) {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x400000000L | 0x40000000000L | 4503599627370496L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x200000000L | 0x20000000000L | 2251799813685248L;
                    }
                }
                // Selects the category tests: the reduced scale enables tests for indexes 0 to 3,
                // and the full scale enables tests for 0 to 7. Example: the full scale sets
                // 0x2000000000000, the bit that lets categoryIs4 compare the index with 4.
                if ((dirtyFlags & 0x60041L) != 0L) {
                    if (reducedScale) {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x40000000L | 0x1000000000L | 0x10000000000L
                                | 0x100000000000L | 0x4000000000000L | 0x40000000000000L | 72057594037927936L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x20000000L | 0x800000000L | 0x8000000000L
                                | 0x80000000000L | 0x2000000000000L | 0x20000000000000L | 36028797018963968L;
                    }
                }
                // Selects entries for the four inner rows. The reduced scale sets the bits for
                // reducedRange0 to 3, and the full scale sets those for fullRange2 to 5.
                if ((dirtyFlags & 0x63040L) != 0L) {
                    if (reducedScale) {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x10000000L | 0x100000000L | 274877906944L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x8000000L | 0x80000000L | 137438953472L;
                    }
                }
                if ((dirtyFlags & 0x60040L) != 0L) {
                    dirtyFlags |= reducedScale ? 67108864L : 33554432L;
                }
                // The reduced scale hides the four outer classification rows
                if ((dirtyFlags & 0x60040L) != 0L && reducedScale) {
                    extendedRangeVisibility = 8;
                } else {
                    extendedRangeVisibility = 0;
                }
            } else {
                reducedScale = false;
                extendedRangeVisibility = 0;
            }
            // A null heightUnitIndex unboxes to 0, which later selects the first spinner item.
            if ((dirtyFlags & 0x60080L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.heightUnitIndex;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                heightUnitPosition = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                heightUnitPosition = 0;
            }
            // A null isFemale unboxes to false, which leaves the toggle unchecked.
            if ((dirtyFlags & 0x60100L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.isFemale;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                isFemale = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                isFemale = false;
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.ageText;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    ageString = (String) liveData.getValue();
                } else {
                    ageString = null;
                }
            } else {
                ageString = null;
            }
            // Like the height unit, a missing weightUnitIndex becomes position 0.
            if ((dirtyFlags & 0x60800L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.weightUnitIndex;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                weightUnitPosition = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                weightUnitPosition = 0;
            }
            // circleLabels stays null unless its bit or a model bit is set. The four texts below
            // are then null, but they are written only under that same 0x64000 mask.
            List circleLabels = null;
            if ((dirtyFlags & 0x64000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.circleLabels;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(14, liveData);
                if (liveData != null) {
                    circleLabels = (List) liveData.getValue();
                }
            }
            // When present, the list must have at least four entries. Entry 3 becomes the fourth
            // circle text, and entries 0 to 2 the first three.
            if (circleLabels != null) {
                thirdCircleText = (String) circleLabels.get(2);
                secondCircleText = (String) circleLabels.get(1);
                fourthCircleText = (String) circleLabels.get(3);
                firstCircleText = (String) circleLabels.get(0);
            } else {
                firstCircleText = null;
                thirdCircleText = null;
                secondCircleText = null;
                fourthCircleText = null;
            }
            // A missing categoryColor unboxes to 0, which as a color int is fully transparent, and
            // it is applied to three text views.
            if ((dirtyFlags & 0x68000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.categoryColor;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(15, liveData);
                categoryColor = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                categoryColor = 0;
            }
            // idealRangeText, observed under ID 16, supplies the normal-weight range text.
            if ((dirtyFlags & 0x70000L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.idealRangeText;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(16, liveData);
                if (liveData != null) {
                    normalWeightString = (String) liveData.getValue();
                } else {
                    normalWeightString = null;
                }
            } else {
                normalWeightString = null;
            }
        } else {
            // With no model-related bit set, every derived value keeps a default. None of them is
            // written, since each view write needs one of the same bits.
            thirdCircleText = null;
            firstCircleText = null;
            ageString = null;
            weightUnitPosition = 0;
            gaugeRatio = 0.0f;
            secondCircleText = null;
            normalIconVisibility = 0;
            differenceVisibility = 0;
            bmiString = null;
            fourthCircleText = null;
            differenceString = null;
            categoryColor = 0;
            heightUnitPosition = 0;
            reducedScale = false;
            normalWeightString = null;
            isFemale = false;
            extendedRangeVisibility = 0;
        }
        boolean categoryIs0;
        boolean categoryIs1;
        boolean categoryIs2;
        boolean categoryIs3;
        boolean categoryIs4;
        boolean categoryIs5;
        boolean categoryIs6;
        boolean categoryIs7;
        // 0xa6189860200000 is the union of the twelve category-test bits set by the scale blocks.
        // categoryIndex is therefore read and observed only after the reducedScale block has run.
        if ((dirtyFlags & 0xa6189860200000L) != 0L) {
            LiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.categoryIndex;
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(0, liveData);
            // A null index unboxes to 0, which matches step 0 when that test's bit is set.
            int categoryIndex = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            // Each test needs both its selecting bit and the exact index. On the reduced scale the
            // tests for 4 to 7 have no bit, so they stay false even when the index is 4 or more.
            categoryIs7 = (dirtyFlags & 0x20000000000000L) != 0L && categoryIndex == 7;
            categoryIs4 = (dirtyFlags & 0x2000000000000L) != 0L && categoryIndex == 4;
            categoryIs1 = (dirtyFlags & 0x80001000000000L) != 0L && categoryIndex == 1;
            categoryIs6 = (dirtyFlags & 0x8000000000L) != 0L && categoryIndex == 6;
            categoryIs3 = (dirtyFlags & 0x100800000000L) != 0L && categoryIndex == 3;
            categoryIs0 = (dirtyFlags & 0x40200000L) != 0L && categoryIndex == 0;
            categoryIs5 = (dirtyFlags & 0x80000000000L) != 0L && categoryIndex == 5;
            categoryIs2 = (dirtyFlags & 0x4000020000000L) != 0L && categoryIndex == 2;
        } else {
            categoryIs2 = false;
            categoryIs7 = false;
            categoryIs4 = false;
            categoryIs1 = false;
            categoryIs6 = false;
            categoryIs0 = false;
            categoryIs3 = false;
            categoryIs5 = false;
        }
        String reducedRange0;
        String reducedRange1;
        String reducedRange2;
        String reducedRange3;
        // 0x4111000000 is the four reducedRange bits, so reducedRangeLabels is read and observed
        // only on the reduced scale.
        if ((dirtyFlags & 0x4111000000L) != 0L) {
            LiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.reducedRangeLabels;
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(12, liveData);
            List stringList = null;
            if (liveData != null) {
                stringList = (List) liveData.getValue();
            }
            // When present, the list needs at least four entries, because index 3 is read.
            reducedRange1 = (dirtyFlags & 0x100000000L) != 0L && stringList != null ? (String) stringList.get(1) : null;
            reducedRange3 = (dirtyFlags & 0x1000000L) != 0L && stringList != null ? (String) stringList.get(3) : null;
            reducedRange0 = (dirtyFlags & 0x10000000L) != 0L && stringList != null ? (String) stringList.get(0) : null;
            reducedRange2 = (dirtyFlags & 0x4000000000L) != 0L && stringList != null ? (String) stringList.get(2) : null;
        } else {
            reducedRange2 = null;
            reducedRange0 = null;
            reducedRange3 = null;
            reducedRange1 = null;
        }
        String fullRange0;
        String fullRange1;
        String fullRange2;
        String fullRange3;
        String fullRange4;
        String fullRange5;
        String fullRange6;
        String fullRange7;
        // 0x8022288880000 is the eight fullRange bits, so fullRangeLabels is read and observed
        // only on the full scale. The list then needs at least eight entries.
        if ((dirtyFlags & 0x8022288880000L) != 0L) {
            LiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.fullRangeLabels;
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(13, liveData);
            List list2 = null;
            if (liveData != null) {
                list2 = (List) liveData.getValue();
            }
            fullRange6 = (dirtyFlags & 0x8000000000000L) != 0L && list2 != null ? (String) list2.get(6) : null;
            fullRange4 = (dirtyFlags & 0x2000000000L) != 0L && list2 != null ? (String) list2.get(4) : null;
            fullRange2 = (dirtyFlags & 0x8000000L) != 0L && list2 != null ? (String) list2.get(2) : null;
            fullRange1 = (dirtyFlags & 0x20000000000L) != 0L && list2 != null ? (String) list2.get(1) : null;
            fullRange5 = (dirtyFlags & 0x800000L) != 0L && list2 != null ? (String) list2.get(5) : null;
            fullRange3 = (dirtyFlags & 0x80000000L) != 0L && list2 != null ? (String) list2.get(3) : null;
            fullRange0 = (dirtyFlags & 0x80000L) != 0L && list2 != null ? (String) list2.get(0) : null;
            fullRange7 = (dirtyFlags & 0x200000000L) != 0L && list2 != null ? (String) list2.get(7) : null;
        } else {
            fullRange7 = null;
            fullRange6 = null;
            fullRange4 = null;
            fullRange2 = null;
            fullRange1 = null;
            fullRange5 = null;
            fullRange3 = null;
            fullRange0 = null;
        }
        // Outer rows only show a range on the full eight-step scale
        long outerRangeFlags = dirtyFlags & 0x62040L;
        String underweightRangeText;
        String normalRangeText;
        String heightRangeText;
        String weightRangeText;
        // Example on the full scale: fullRangeLabels entry 0 becomes the text of underweightRange,
        // and entry 7 the text of weightRange.
        if (outerRangeFlags != 0L) {
            heightRangeText = reducedScale ? "" : fullRange6;
            underweightRangeText = reducedScale ? "" : fullRange0;
            weightRangeText = reducedScale ? "" : fullRange7;
            normalRangeText = reducedScale ? "" : fullRange1;
        } else {
            normalRangeText = null;
            underweightRangeText = null;
            weightRangeText = null;
            heightRangeText = null;
        }
        // On the reduced scale the four inner rows stand for categories 0 to 3
        long activeFlags = dirtyFlags & 0x60041L;
        boolean underweightActive;
        boolean normalActive;
        boolean overweightActive;
        boolean obeseActive;
        boolean severeActive;
        boolean extremeActive;
        boolean heightRangeActive;
        boolean weightRangeActive;
        // Example: categoryIndex 2 lights overweightRange on the full scale but severeRange on the
        // reduced scale. The four outer rows are forced inactive on the reduced scale.
        if (activeFlags != 0L) {
            underweightActive = reducedScale ? false : categoryIs0;
            overweightActive = reducedScale ? categoryIs0 : categoryIs2;
            obeseActive = reducedScale ? categoryIs1 : categoryIs3;
            heightRangeActive = reducedScale ? false : categoryIs6;
            extremeActive = reducedScale ? categoryIs3 : categoryIs5;
            severeActive = reducedScale ? categoryIs2 : categoryIs4;
            weightRangeActive = reducedScale ? false : categoryIs7;
            normalActive = reducedScale ? false : categoryIs1;
        } else {
            underweightActive = false;
            weightRangeActive = false;
            severeActive = false;
            heightRangeActive = false;
            obeseActive = false;
            normalActive = false;
            overweightActive = false;
            extremeActive = false;
        }
        long innerRangeFlags = dirtyFlags & 0x63040L;
        String overweightRangeText;
        String severeRangeText;
        String extremeRangeText;
        String obeseRangeText;
        // On the full scale, fullRange2 to 5 go to the overweight, obese, severe and extreme rows.
        // On the reduced scale, reducedRange0 to 3 go to the same rows in the same order.
        if (innerRangeFlags != 0L) {
            overweightRangeText = !reducedScale ? fullRange2 : reducedRange0;
            severeRangeText = !reducedScale ? fullRange4 : reducedRange2;
            extremeRangeText = !reducedScale ? fullRange5 : reducedRange3;
            obeseRangeText = !reducedScale ? fullRange3 : reducedRange1;
        } else {
            overweightRangeText = null;
            severeRangeText = null;
            extremeRangeText = null;
            obeseRangeText = null;
        }
        // Writes ageText into the age field; a null ageText clears the field.
        if ((dirtyFlags & 0x60200L) != 0L) {
            TextViewBindingAdapter.setText(this.inputField, ageString);
        }
        // Listeners are attached only on a full rebind. They are installed once after construction
        // and again on each invalidateAll, but not on model changes.
        if ((dirtyFlags & 0x40000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.ageCallback);
            if (this.weightUnitCallback == null) {
                this.weightUnitSpinner.setOnItemSelectedListener(null);
            } else {
                // Each spinner gets a new wrapper listener that forwards item selections to its
                // callback. Its first two arguments are null, so only the inverse callback runs.
                this.weightUnitSpinner.setOnItemSelectedListener(new AdapterViewBindingAdapter.OnItemSelectedComponentListener(null, null, this.weightUnitCallback));
            }
            if (this.sexCallback == null) {
                this.sexToggle.setOnCheckedChangeListener(null);
            } else {
                // Installs sexCallback as the checked-state change handler, with no other
                // listener.
                CompoundButtonBindingAdapter.setListeners(this.sexToggle, null, this.sexCallback);
            }
            if (this.heightUnitCallback == null) {
                this.heightUnitSpinner.setOnItemSelectedListener(null);
            } else {
                this.heightUnitSpinner.setOnItemSelectedListener(new AdapterViewBindingAdapter.OnItemSelectedComponentListener(null, null, this.heightUnitCallback));
            }
        }
        // bmiString comes from the LiveData held by bmiStrings (ID 4).
        if ((dirtyFlags & 0x60010L) != 0L) {
            TextViewBindingAdapter.setText(this.bmiValueText, bmiString);
        }
        // One color tints the BMI value, the weight difference and the category label together.
        if ((dirtyFlags & 0x68000L) != 0L) {
            this.bmiValueText.setTextColor(categoryColor);
            this.weightDeltaText.setTextColor(categoryColor);
            this.categoryLabelText.setTextColor(categoryColor);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            TextViewBindingAdapter.setText(this.weightDeltaText, differenceString);
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            this.weightDeltaText.setVisibility(differenceVisibility);
            this.indicatorImageView.setVisibility(normalIconVisibility);
        }
        // setRatio receives needleFraction, or 0.0f when it is missing.
        if ((dirtyFlags & 0x60002L) != 0L) {
            this.gaugeView.setRatio(gaugeRatio);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            // Comparing first means setSelection runs only on a real difference. A redundant
            // selection would go back through weightUnitCallback and write the same value to the model
            // again.
            if (this.weightUnitSpinner.getSelectedItemPosition() != weightUnitPosition) {
                this.weightUnitSpinner.setSelection(weightUnitPosition);
            }
        }
        // The includes get the same model only on a model change or full rebind, not when a single
        // value changes.
        if ((dirtyFlags & 0x60000L) != 0L) {
            this.heightInput.setModel(viewModel);
            this.mainBinding.setModel(viewModel);
        }
        if ((dirtyFlags & 0x64000L) != 0L) {
            TextViewBindingAdapter.setText(this.bmiCircle, fourthCircleText);
            TextViewBindingAdapter.setText(this.startCircle, firstCircleText);
            TextViewBindingAdapter.setText(this.middleCircle, secondCircleText);
            TextViewBindingAdapter.setText(this.endCircle, thirdCircleText);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            this.underweightRange.setVisibility(extendedRangeVisibility);
            this.normalRange.setVisibility(extendedRangeVisibility);
            this.heightRange.setVisibility(extendedRangeVisibility);
            this.weightRange.setVisibility(extendedRangeVisibility);
        }
        // All eight rows are updated together, so the row lit for the old index is switched off in
        // the same pass.
        if (activeFlags != 0L) {
            this.underweightRange.setIsActive(underweightActive);
            this.normalRange.setIsActive(normalActive);
            this.overweightRange.setIsActive(overweightActive);
            this.obeseRange.setIsActive(obeseActive);
            this.severeRange.setIsActive(severeActive);
            this.extremeRange.setIsActive(extremeActive);
            this.heightRange.setIsActive(heightRangeActive);
            this.weightRange.setIsActive(weightRangeActive);
        }
        // Outer texts are written under the same mask that chose them, 0x62040. An index change
        // alone (0x1) leaves them untouched.
        if (outerRangeFlags != 0L) {
            this.underweightRange.setRange(underweightRangeText);
            this.normalRange.setRange(normalRangeText);
            this.heightRange.setRange(heightRangeText);
            this.weightRange.setRange(weightRangeText);
        }
        // Inner texts also react to reducedRangeLabels (0x1000), because the reduced scale takes
        // them from that list.
        if (innerRangeFlags != 0L) {
            this.overweightRange.setRange(overweightRangeText);
            this.obeseRange.setRange(obeseRangeText);
            this.severeRange.setRange(severeRangeText);
            this.extremeRange.setRange(extremeRangeText);
        }
        if ((dirtyFlags & 0x60100L) != 0L) {
            // setChecked fires the change listener when the state changes, so the guard keeps a
            // model update from echoing back through sexCallback.
            if (this.sexToggle.isChecked() != isFemale) {
                this.sexToggle.setChecked(isFemale);
            }
        }
        if ((dirtyFlags & 0x70000L) != 0L) {
            TextViewBindingAdapter.setText(this.idealRangeText, normalWeightString);
        }
        // Position 0 is selected when heightUnitIndex is null, because the unboxed default is 0.
        if ((dirtyFlags & 0x60080L) != 0L) {
            if (this.heightUnitSpinner.getSelectedItemPosition() != heightUnitPosition) {
                this.heightUnitSpinner.setSelection(heightUnitPosition);
            }
        }
        // Runs the includes' pending bindings last, after setModel has reached them earlier in
        // this same pass.
        executeBindingsOn(this.heightInput);
        executeBindingsOn(this.mainBinding);
    }

    static {
        // 38 is the same slot count that mapBindings receives.
        INCLUDES = new ViewDataBinding.IncludedLayouts(38);
        // The view in slot 1 contains two includes: input_height fills slot 24 and input_weight
        // fills slot 25. These match the casts to HeightInputBindingBase and MainBindingBase.
        INCLUDES.setIncludes(1, new String[]{"input_height", "input_weight"},
                new int[]{24, 25},
                new int[]{R.layout.input_height,
                        R.layout.input_weight});

        // Slots 26 to 37 are views located by their ID rather than by a binding tag.
        viewIdToRes = new SparseIntArray();
        viewIdToRes.put(R.id.parent_layout, 26);
        viewIdToRes.put(R.id.age_text_input_layout, 27);
        viewIdToRes.put(R.id.gaugeLayout, 28);
        viewIdToRes.put(R.id.bmi_text_view, 29);
        viewIdToRes.put(R.id.content_bottom, 30);
        viewIdToRes.put(R.id.result_and_difference_top_layout, 31);
        viewIdToRes.put(R.id.result_and_difference_bottom_layout, 32);
        viewIdToRes.put(R.id.top_divider, 33);
        viewIdToRes.put(R.id.ranges_layout, 34);
        viewIdToRes.put(R.id.bottom_divider, 35);
        viewIdToRes.put(R.id.normal_weight_layout, 36);
        viewIdToRes.put(R.id.textview_bmi_normal, 37);
    }
}
