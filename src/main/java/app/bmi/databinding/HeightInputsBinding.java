/*
 * Binds the height container that includes the centimetre and feet/inch input layouts, and shows
 * one of them according to the view model's heightUnitIndex. This binding owns the model: setModel
 * sets bit 8, and executeBindings passes the model to both children, then runs their pending
 * bindings in the same pass. Bit 2 marks a unit index change. Bit 16 marks a full invalidation,
 * and invalidateAll then also invalidates both children.
 */
package app.bmi.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bmi.calculator.ui.BmiViewModel;

import com.dranodor.bmicalculator.R;

public class HeightInputsBinding extends HeightInputBindingBase {

    /**
     * Root slot 0 includes input_height_cm into slot 1 and input_height_ft into slot 2, which
     * makes three slots.
     */
    public static final ViewDataBinding.IncludedLayouts includedBindings;

    public long mDirtyFlags;

    public final LinearLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        includedBindings = includes;
        includes.setIncludes(0, new String[]{"input_height_cm", "input_height_ft"}, new int[]{1, 2}, new int[]{R.layout.input_height_cm, R.layout.input_height_ft});
    }

    public HeightInputsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedBindings, null));
    }

    // Takes the views mapped once by the public constructor
    private HeightInputsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 and 2 hold the child bindings created for the included layouts; localFieldCount
        // 3 gives registration ids 0 to 2.
        super(bindingComponent, view, 3, (HeightCmInputBindingBase) bindings[1], (FeetInchInputBindingBase) bindings[2]);
        // All bits stay set until invalidateAll() below replaces them with 16 and also resets both children.
        this.mDirtyFlags = -1L;
        HeightCmInputBindingBase heightCmInputBindingBase = this.cmInput;
        if (heightCmInputBindingBase != null) {
            // Linking the child makes a rebind the child requests get scheduled through this
            // binding.
            setContainedBinding(heightCmInputBindingBase);
        }
        FeetInchInputBindingBase feetInchInputBindingBase = this.ftInchInput;
        if (feetInchInputBindingBase != null) {
            setContainedBinding(feetInchInputBindingBase);
        }
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BmiViewModel bmiViewModel = this.model;
        // Mask 26 is 2|8|16: the unit index changed, a new model was set, or a full invalidation
        // is pending.
        long unitFlags = j & 26L;
        int cmVisibility = 0;
        int ftVisibility;
        if (unitFlags != 0) {
            LiveData liveData;
            if (bmiViewModel != null) {
                liveData = bmiViewModel.heightUnitIndex;
            } else {
                liveData = null;
            }
            // Id 1 must match the branch in onFieldChange() that sets bit 2.
            updateLiveDataRegistration(1, liveData);
            // Unit index 0 shows the centimetre input, 1 the feet/inch input
            int unitIndex = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            boolean isCm = unitIndex == 0;
            boolean isFtIn = ViewDataBinding.safeUnbox(unitIndex == 1);
            boolean showCm = ViewDataBinding.safeUnbox(isCm);
            if (unitFlags != 0) {
                j |= isFtIn ? 256L : 128L;
            }
            if ((j & 26L) != 0) {
                j |= showCm ? 64L : 32L;
            }
            // safeUnbox turns a null LiveData or a null value into 0, so the cm input is shown by
            // default. Example: index 1 gives ftVisibility 0 (View.VISIBLE) and cmVisibility 8
            // (View.GONE); an index other than 0 or 1 hides both.
            ftVisibility = isFtIn ? 0 : 8;
            if (!showCm) {
                cmVisibility = 8;
            }
        } else {
            ftVisibility = 0;
        }
        if ((26L & j) != 0) {
            this.cmInput.getRoot().setVisibility(cmVisibility);
            this.ftInchInput.getRoot().setVisibility(ftVisibility);
        }
        // Mask 24 is 8|16, so the children get the model only when it is replaced or on a full
        // invalidation, not when the unit changes.
        if ((24L & j) != 0) {
            this.cmInput.setModel(bmiViewModel);
            this.ftInchInput.setModel(bmiViewModel);
        }
        // Both children are executed on every pass, after they may have received the model above.
        executeBindingsOn(this.cmInput);
        executeBindingsOn(this.ftInchInput);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId == 1) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (localFieldId != 2) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts; the cm child is checked first, and the
        // feet/inch child only if the cm child has none.
        if (!this.cmInput.hasPendingBindings()) {
            return this.ftInchInput.hasPendingBindings();
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // The children are invalidated too, so their text listeners are attached again on their
        // next pass.
        this.cmInput.invalidateAll();
        this.ftInchInput.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed down so that the children's LiveData registrations observe with the same
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.cmInput.setLifecycleOwner(lifecycleOwner);
        this.ftInchInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(BmiViewModel bmiViewModel) {
        this.model = bmiViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
