/*
 * Binds the lb edit field two ways to the view model's weightLb LiveData. executeBindings copies
 * the value into weightInput, and weightInputTextWatcher writes each edit back. The resulting
 * LiveData change comes back through onFieldChange and resets the text, which
 * TextViewBindingAdapter.setText skips when the content matches. Dirty bits: 1 weightLb changed, 2
 * view model set, 4 invalidateAll.
 */
package app.bmi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

import app.bmi.calculator.ui.BmiViewModel;
import com.dranodor.bmicalculator.R;
import com.dranodor.bmicalculator.androidApp.calculator.KeyEventTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class WeightLbBinding extends WeightLbBindingBase {

    // views with ids
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives the input layout slot 2 of the 3-slot array. Slot 0 is the root and slot 1 the
        // edit field, as cast in the private constructor.
        sViewsWithIds.put(R.id.weight_text_input_layout, 2);
    }

    // views bound by the binding
    public final ConstraintLayout rootLayout;

    // dirty flags for live data updates
    public long dirtyFlags = -1;

    // writes edits of the weight field back into the view model
    public InverseBindingListener weightInputTextWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Stores the text unparsed into weightLb. A null view model or null LiveData drops the
            // edit.
            String changedText = TextViewBindingAdapter.getTextString(weightInput);

            BmiViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<String> modelVal = vm.weightLb;
                if (modelVal != null) {
                    modelVal.setValue(changedText);
                }
            }
        }
    };

    public WeightLbBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private WeightLbBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One local field: field 0 is the weightLb LiveData.
        super(component, root,
                1,
                (KeyEventTextInputEditText) bindings[1],
                (TextInputLayout) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);


        weightInput.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Sets bit 4, so the first pass loads the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        // Snapshot-and-clear under the lock, so a change flagged mid-pass survives to the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String engWeightStr = null;

        BmiViewModel vm = viewModel;
        MutableLiveData<String> weightLV = null;

        // 7 = 1 | 2 | 4, so any bit re-reads weightLb. With no model, engWeightStr stays null and
        // field 0 is unregistered.
        if ((dirtyFlags & 7) != 0) {
            // read viewModel.weightLb

            if (vm != null) {
                weightLV = vm.weightLb;
            }
            updateLiveDataRegistration(0, weightLV);

            // read viewModel.weightLb.getValue()

            if (weightLV != null) {
                engWeightStr = weightLV.getValue();
            }
        }
        // batch finished

        // batch bindings
        if ((dirtyFlags & 7) != 0) {

            TextViewBindingAdapter.setText(this.weightInput, engWeightStr);

        }
        // Installed only after invalidateAll (bit 4). The watcher looks up viewModel when it
        // fires, so replacing the model needs no reinstall.
        if ((dirtyFlags & 4) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.weightInput, null, null, null, weightInputTextWatcher);

        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWeight((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelWeight(MutableLiveData<String> weight, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 alone. Since 4 is inside 7, the text reloads as well.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public void setViewModel(BmiViewModel ViewModel) {
        // Bit 2 reloads weightLb from the new model and keeps the existing watcher.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
