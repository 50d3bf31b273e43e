/*
 * Shows the kg, lb or st weight-entry layout that matches the view model's weightUnitIndex (0, 1
 * or 2) and hands the same view model to all three included child bindings. The constructor maps
 * the root LinearLayout and the three child bindings, adopts the children and calls invalidateAll,
 * so the first executeBindings pass both sets visibility and passes the model down. Later, a new
 * weightUnitIndex value, setModel or a child change sets bits in dirtyFlags. The next
 * executeBindings pass reads and clears those bits, then runs the children's pending bindings
 * within the same pass.
 */
package app.bmi.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.bmi.calculator.ui.BmiViewModel;
import com.dranodor.bmicalculator.R;

/**
 * Dirty bits: 1 weightUnitIndex changed, 2 lb child changed, 4 kg child changed, 8 st child
 * changed, 16 model set, 32 invalidateAll. The masks used below are 49 = 1 | 16 | 32 and 48 = 16 |
 * 32.
 */
public class WeightInputsBinding extends MainBindingBase {

    // views bound by the binding
    public final LinearLayout weightContainer;

    // dirty flags for live data updates
    public long dirtyFlags = -1;

    // includes
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);

    // the kg, lb and st layouts are included at positions 1, 2 and 3 of the root
    static {
        // Registers the three included layouts under the view at index 0, the root, and assigns
        // them binding slots 1, 2 and 3. These slots line up with the bindings[1..3] casts in the
        // private constructor, so reordering one without the other hands a child binding to the
        // wrong field.
        includes.setIncludes(0, new String[]{"input_weight_kg", "input_weight_lb", "input_weight_st"}, new int[]{1, 2, 3},
                new int[]{R.layout.input_weight_kg, R.layout.input_weight_lb, R.layout.input_weight_st});
    }

    public WeightInputsBinding(DataBindingComponent component, View root) {
        // mapBindings fills a 4-entry array: index 0 is the root LinearLayout and indexes 1 to 3
        // are the kg, lb and st child bindings, per the includes table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includes, null));
    }

    private WeightInputsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 4 matches the four local field ids, 0 to 3, handled in onFieldChange.
        super(component, root, 4, (WeightKgBindingBase) bindings[1], (WeightLbBindingBase) bindings[2],
                (WeightStLbBindingBase) bindings[3]);

        // setContainedBinding makes the child send its rebind requests to this binding, which then
        // runs them through executeBindingsOn. A null slot is skipped.
        if (weightKgInput != null) setContainedBinding(weightKgInput);

        if (weightLbInput != null) setContainedBinding(weightLbInput);

        if (weightStInput != null) setContainedBinding(weightStInput);

        weightContainer = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the container.
        weightContainer.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);

        // Replaces the initial -1 in dirtyFlags with bit 32 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a bit set while this pass runs stays set
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BmiViewModel vm = model;

        int viewWeightKgVisibility = View.GONE;
        int viewWeightLbVisibility = View.GONE;
        Integer weightUnitInt;
        MutableLiveData<Integer> weightUnitLV = null;
        boolean weightUnitIsLb = false;
        int viewWeightStVisibility = View.GONE;
        boolean weightUnitIsKg = false;
        boolean weightUnitIsSt = false;

        // Entered on a unit change, a new model or invalidateAll.
        if ((dirtyFlags & 49) != 0) {


            if (vm != null) {
                // read model.weightUnitIndex
                weightUnitLV = vm.weightUnitIndex;
            }
            // Observes the LiveData as local field 0, so each new value lands in
            // onChangeModelWeightUnitIndex. Passing null when there is no model drops any earlier
            // subscription.
            updateLiveDataRegistration(0, weightUnitLV);


            if (weightUnitLV != null) {
                // read model.weightUnitIndex.getValue()
                weightUnitInt = weightUnitLV.getValue();
            } else {
                weightUnitInt = null;
            }

            // safeUnbox turns null into 0, so a missing model or an unset unit shows the kg
            // layout. A value such as 5 leaves all three flags false and all three layouts GONE.
            weightUnitIsKg = ViewDataBinding.safeUnbox(weightUnitInt) == 0;
            weightUnitIsLb = ViewDataBinding.safeUnbox(weightUnitInt) == 1;
            weightUnitIsSt = ViewDataBinding.safeUnbox(weightUnitInt) == 2;


            // The branch bits 128/64 (st), 2048/1024 (kg) and 512/256 (lb) are set only on the
            // local copy, not on the field.
            if ((dirtyFlags & 49) != 0) {
                if (weightUnitIsSt) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 49) != 0) {
                if (weightUnitIsKg) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 49) != 0) {
                if (weightUnitIsLb) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }

            // Example: weightUnitIndex 2 gives st VISIBLE and both kg and lb GONE.
            if (weightUnitIsSt) {
                viewWeightStVisibility = View.VISIBLE;
            } else {
                viewWeightStVisibility = View.GONE;
            }
            if (weightUnitIsKg) {
                viewWeightKgVisibility = View.VISIBLE;
            } else {
                viewWeightKgVisibility = View.GONE;
            }
            if (weightUnitIsLb) {
                viewWeightLbVisibility = View.VISIBLE;
            } else {
                viewWeightLbVisibility = View.GONE;
            }
        }
        // batch finished
        if (((dirtyFlags & 49) != 0)) {

            // Visibility is applied to each included layout's root view. The hidden layouts keep
            // their bindings, which still run below.
            this.weightKgInput.getRoot().setVisibility(viewWeightKgVisibility);

            this.weightLbInput.getRoot().setVisibility(viewWeightLbVisibility);

            this.weightStInput.getRoot().setVisibility(viewWeightStVisibility);
        }
        // The model is forwarded only when it was replaced or on invalidateAll, not on a unit
        // change alone. Each child's setViewModel marks that child dirty.
        if ((dirtyFlags & 48) != 0) {

            weightKgInput.setViewModel(vm);


            weightLbInput.setViewModel(vm);


            weightStInput.setViewModel(vm);
        }
        // Runs each child's pending bindings inside this pass, whichever bits were set.
        executeBindingsOn(weightKgInput);

        executeBindingsOn(weightLbInput);
        executeBindingsOn(weightStInput);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is weightUnitIndex, and 1 to 3 are the lb, kg and st children. An unknown
        // id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModelWeightUnitIndex((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeWeightLbIn((WeightLbBindingBase) object, fieldId);
            case 2:
                return onChangeWeightKgIn((WeightKgBindingBase) object, fieldId);
            case 3:
                return onChangeWeightStIn((WeightStLbBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelWeightUnitIndex(MutableLiveData<Integer> ModelW, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData value update reports. Any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWeightKgIn(WeightKgBindingBase WeightKgInput, int fieldId) {
        // Bit 4 is not part of the 49 or 48 tests. It keeps hasPendingBindings true until the next
        // pass clears it, and that pass runs the children anyway.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWeightLbIn(WeightLbBindingBase WeightLbInput, int fieldId) {
        // Bit 2 for the lb child, handled like the kg bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWeightStIn(WeightStLbBindingBase WeightStInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any child has some. The own flags are read under
        // the same lock executeBindings uses.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (weightKgInput.hasPendingBindings()) {
            return true;
        }
        if (weightLbInput.hasPendingBindings()) {
            return true;
        }
        if (weightStInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 32 instead of OR-ing it, which drops other bits. Nothing is lost,
            // because 32 alone passes both the 49 and 48 tests.
            dirtyFlags = 0x20L;
        }
        weightKgInput.invalidateAll();

        weightLbInput.invalidateAll();
        weightStInput.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each child so their LiveData subscriptions follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);

        weightKgInput.setLifecycleOwner(lifecycleOwner);

        weightLbInput.setLifecycleOwner(lifecycleOwner);
        weightStInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(BmiViewModel Model) {
        // Bit 16 makes the next pass re-read weightUnitIndex from the new model, re-register it
        // and give the model to the children.
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
