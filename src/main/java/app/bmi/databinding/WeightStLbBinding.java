/*
 * Keeps two edit fields and two view-model LiveData values in step in both directions. Each
 * LiveData is its own local field, so a change to one reloads only its own edit field. A new view
 * model or invalidateAll reloads both. Edits go back through firstTextWatcher and
 * secondTextWatcher, and the resulting LiveData changes return via onFieldChange;
 * TextViewBindingAdapter.setText then skips text that is already equal.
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

/**
 * Binds firstEditText to viewModel.weightSt and secondEditText to viewModel.weightStLb, both ways.
 * Flag bits: 1 weightSt changed, 2 weightStLb changed, 4 view model set, 8 invalidateAll.
 */
public class WeightStLbBinding extends WeightStLbBindingBase {

    // views with ids
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives the two input layouts slots 3 and 4 of the 5-slot array. Slots 1 and 2 are the
        // edit fields and slot 0 is the root.
        sViewsWithIds.put(R.id.weight_text_input_layout_st, 3);

        sViewsWithIds.put(R.id.weight_text_input_layout_st_lb, 4);
    }

    // views bound by the binding
    public final ConstraintLayout rootLayout;

    // dirty flags for live data updates
    public long dirtyFlags = -1;

    // writes edits of the first field back into the view model
    public InverseBindingListener firstTextWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Copies the first field's text into weightSt unparsed. Nothing happens when the view
            // model or its LiveData is null.
            String changedText = TextViewBindingAdapter.getTextString(firstEditText);

            BmiViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<String> modelVal = vm.weightSt;
                if (modelVal != null) {
                    modelVal.setValue(changedText);
                }
            }
        }
    };

    // writes edits of the second field back into the view model
    public InverseBindingListener secondTextWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Same as the first watcher, for the second field and weightStLb.
            String changedText = TextViewBindingAdapter.getTextString(secondEditText);

            BmiViewModel vm = viewModel;
            if (vm != null) {
                MutableLiveData<String> modelVal = vm.weightStLb;
                if (modelVal != null) {
                    modelVal.setValue(changedText);
                }
            }
        }
    };

    public WeightStLbBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private WeightStLbBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 becomes firstEditText and slot 1 secondEditText, so the order of these casts
        // decides which field edits which value. The 2 is one local field per LiveData.
        super(component, root,
                2,
                (KeyEventTextInputEditText) bindings[2],
                (KeyEventTextInputEditText) bindings[1],
                (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[4]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);


        firstEditText.setTag(null);
        secondEditText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Sets bit 8, so the first pass loads both texts and installs both watchers.
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        // Snapshot-and-clear under the lock: bits set during this pass are kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String weightStText = null;

        String weightStLbText = null;

        BmiViewModel vm = viewModel;
        MutableLiveData<String> weightStLbLive = null;

        MutableLiveData<String> weightStLive = null;

        // 15 is any bit. 13 = 1 | 4 | 8 reloads weightSt and 14 = 2 | 4 | 8 reloads weightStLb, so a
        // change to one value leaves the other field untouched.
        if ((dirtyFlags & 15) != 0) {

            if ((dirtyFlags & 13) != 0) {
                // read viewModel.weightSt

                if (vm != null) {
                    weightStLive = vm.weightSt;
                }
                // Local field 0 is weightSt and local field 1 is weightStLb, matching the cases in
                // onFieldChange.
                updateLiveDataRegistration(0, weightStLive);

                // read viewModel.weightSt.getValue()

                if (weightStLive != null) {
                    // weightStText goes to firstEditText and weightStLbText to secondEditText.
                    weightStText = weightStLive.getValue();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                // read viewModel.weightStLb

                if (vm != null) {
                    weightStLbLive = vm.weightStLb;
                }
                // Re-registered only in this branch, so a weightSt change alone (flags 1) leaves
                // the weightStLb subscription as it was.
                updateLiveDataRegistration(1, weightStLbLive);

                // read viewModel.weightStLb.getValue()

                if (weightStLbLive != null) {
                    weightStLbText = weightStLbLive.getValue();
                }
            }
        }
        // batch finished

        // batch bindings
        if ((dirtyFlags & 13) != 0) {

            TextViewBindingAdapter.setText(this.firstEditText, weightStText);
        }
        // Both watchers are installed only on invalidateAll, not when a view model is set. They
        // read viewModel at the moment they fire.
        if ((dirtyFlags & 8) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, firstTextWatcher);

            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, secondTextWatcher);

        }
        // Example: only weightStLb changed, so flags is 2. 2 & 13 is 0, so firstEditText is
        // skipped; 2 & 14 is 2, so secondEditText gets the new text.
        if ((dirtyFlags & 14) != 0) {

            TextViewBindingAdapter.setText(this.secondEditText, weightStLbText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to the weightSt handler and 1 to the weightStLb handler. Other ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWeightSt((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelWeightStLb((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelWeightSt(MutableLiveData<String> weightSt, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeightStLb(MutableLiveData<String> weightStLb, int fieldId) {
        // Same rule for weightStLb, setting bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
        // Assigns bit 8 alone. 8 is inside both 13 and 14, so both texts reload too.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public void setViewModel(BmiViewModel ViewModel) {
        // Bit 4 reloads and re-registers both LiveData from the new model, without reinstalling
        // the watchers.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
