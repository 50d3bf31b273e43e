/*
 * Keeps the feet and inch text fields in two-way sync with the view model's heightFeet and
 * heightInches LiveData. mDirtyFlags records changes as bits: 1 inches changed, 2 feet changed, 4
 * model replaced, 8 full invalidation. onFieldChange and setModel set bits, requestRebind
 * schedules executeBindings, and that method takes and clears the bits under the lock, then
 * updates only the fields whose masks match. Text the user types flows back to the view model
 * through the two inverse listeners.
 */
package app.bmi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

import app.bmi.calculator.ui.BmiViewModel;

import com.dranodor.bmicalculator.R;
import com.dranodor.bmicalculator.androidApp.calculator.KeyEventTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FeetInchInputBinding extends FeetInchInputBindingBase {

    /**
     * Assigns the layout's remaining view ids to binding slots 3 to 6; slot 0 holds the root and
     * slots 1 and 2 the input fields.
     */
    public static final SparseIntArray sViewsWithIds;
    public InverseBindingListener feetChanged;
    public InverseBindingListener inchChanged;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.height_text_input_layout_ft, 3);
        sparseIntArray.put(R.id.text_view_feet_symbol, 4);
        sparseIntArray.put(R.id.height_text_input_layout_in, 5);
        sparseIntArray.put(R.id.text_view_inch_symbol, 6);
    }

    public FeetInchInputBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots cover the root, the two fields and the four views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor
    private FeetInchInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the feet field and slot 1 the inch field, so this order must match the super
        // constructor's parameters; localFieldCount 2 gives the two LiveData registrations ids 0
        // and 1.
        super(bindingComponent, view, 2, (KeyEventTextInputEditText) bindings[2], (KeyEventTextInputEditText) bindings[1], (TextInputLayout) bindings[3], (TextInputLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[6]);
        // Copies the feet text into heightFeet; without a model, or with a null heightFeet, the
        // edit is dropped. LiveData.setValue must run on the main thread.
        this.feetChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String string = TextViewBindingAdapter.getTextString(FeetInchInputBinding.this.feetField);
                BmiViewModel bmiViewModel = FeetInchInputBinding.this.model;
                if (bmiViewModel != null) {
                    MutableLiveData<String> heightFeet = bmiViewModel.heightFeet;
                    if (heightFeet != null) {
                        heightFeet.setValue(string);
                    }
                }
            }
        };
        // Same write-back for the inch field into heightInches, with the same null handling.
        this.inchChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String string = TextViewBindingAdapter.getTextString(FeetInchInputBinding.this.inchField);
                BmiViewModel bmiViewModel = FeetInchInputBinding.this.model;
                if (bmiViewModel != null) {
                    MutableLiveData<String> heightInches = bmiViewModel.heightInches;
                    if (heightInches != null) {
                        heightInches.setValue(string);
                    }
                }
            }
        };
        // All bits stay set until invalidateAll() below narrows them to 8.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers that the layout placed on these views.
        this.feetField.setTag(null);
        this.inchField.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        String inchesText;
        String feetText;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BmiViewModel bmiViewModel = this.model;
        // Mask 15 matches any of the four bits; 13 is 1|4|8 (inches, model, full) and 14 is 2|4|8
        // (feet, model, full). Example: only feet changed, so j = 2; 2 & 13 = 0 leaves inchesText
        // null and unwritten, while 2 & 14 = 2 re-reads heightFeet and sets the feet field.
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                // Without a model, the registration for slot 0 is cleared and the text becomes
                // null.
                LiveData liveData = bmiViewModel != null ? bmiViewModel.heightInches : null;
                // Id 0 must match onFieldChange(), which maps it to bit 1.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    inchesText = (String) liveData.getValue();
                } else {
                    inchesText = null;
                }
            } else {
                inchesText = null;
            }
            if ((j & 14) != 0) {
                LiveData liveData2 = bmiViewModel != null ? bmiViewModel.heightFeet : null;
                // Id 1 must match onFieldChange(), which maps it to bit 2.
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    feetText = (String) liveData2.getValue();
                } else {
                    feetText = null;
                }
            } else {
                feetText = null;
            }
        } else {
            feetText = null;
            inchesText = null;
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a value
        // that came from this field's own listener is not written back into it.
        if ((14 & j) != 0) {
            TextViewBindingAdapter.setText(this.feetField, feetText);
        }
        // Only invalidateAll() sets bit 8, so both listeners are attached once per full rebind.
        if ((8 & j) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.feetField, null, null, null, this.feetChanged);
            TextViewBindingAdapter.setTextWatcher(this.inchField, null, null, null, this.inchChanged);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.inchField, inchesText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registration id has its own bit; only fieldId 0, a change to the whole value,
        // counts, and any other id is ignored.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId != 1) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setModel(BmiViewModel bmiViewModel) {
        this.model = bmiViewModel;
        synchronized (this) {
            // Bit 4 falls inside masks 13 and 14, so a new model re-registers and re-reads both
            // LiveData values.
            this.mDirtyFlags |= 4;
        }
        // Id 1 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(1);
        requestRebind();
    }
}
