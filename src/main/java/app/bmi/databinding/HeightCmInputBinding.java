/*
 * Keeps the centimetre height field in two-way sync with the view model's heightCm LiveData. In
 * mDirtyFlags, bit 1 marks a heightCm change, bit 2 a new model and bit 4 a full invalidation.
 * executeBindings takes and clears these bits under the lock, re-registers heightCm and copies its
 * value into the field. On a full pass it also attaches the listener that writes edits back.
 */
package app.bmi.databinding;

import android.util.SparseIntArray;
import android.view.View;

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

public class HeightCmInputBinding extends HeightCmInputBindingBase {

    /**
     * Gives the text input layout binding slot 2; the field takes slot 1 and the root slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public InverseBindingListener heightCmChanged;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.height_cm_text_input_layout, 2);
    }

    public HeightCmInputBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: root, field and layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor
    private HeightCmInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 1 reserves registration id 0, which executeBindings uses for heightCm.
        super(bindingComponent, view, 1, (KeyEventTextInputEditText) bindings[1], (TextInputLayout) bindings[2]);
        // Writes the edited text back into the view model
        this.heightCmChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String string = TextViewBindingAdapter.getTextString(HeightCmInputBinding.this.heightCmField);
                // Without a model, or with a null heightCm, the typed text is not stored anywhere.
                BmiViewModel bmiViewModel = HeightCmInputBinding.this.model;
                if (bmiViewModel != null) {
                    MutableLiveData<String> heightCm = bmiViewModel.heightCm;
                    if (heightCm != null) {
                        heightCm.setValue(string);
                    }
                }
            }
        };
        // All bits stay set until invalidateAll() below narrows them to 4.
        this.mDirtyFlags = -1L;
        // Clearing the tag removes the layout's binding marker from the field.
        this.heightCmField.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        String heightText;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BmiViewModel bmiViewModel = this.model;
        // Mask 7 matches any of the three bits. Example: after setModel, j = 2, so the new model's
        // heightCm is registered and its value, or null when there is no model, is written to the
        // field.
        if ((j & 7) != 0) {
            LiveData liveData = bmiViewModel != null ? bmiViewModel.heightCm : null;
            // Id 0 must match onFieldChange(), which turns this value's change into bit 1.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                heightText = (String) liveData.getValue();
            } else {
                heightText = null;
            }
        } else {
            heightText = null;
        }
        // This uses the same mask as the branch above, so heightText has always just been computed
        // when it is written.
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(this.heightCmField, heightText);
        }
        if ((j & 4) != 0) {
            // Only invalidateAll() sets bit 4, so the listener is attached once per invalidateAll() call, not on each text
            // change.
            TextViewBindingAdapter.setTextWatcher(this.heightCmField, null, null, null, this.heightCmChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only fieldId 0, a change to the whole value, marks the field dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
            // Assigning 4 rather than OR-ing drops any pending bits 1 and 2, but bit 4 lies inside
            // mask 7, so the next pass still refreshes the field.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setModel(BmiViewModel bmiViewModel) {
        this.model = bmiViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Id 1 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(1);
        requestRebind();
    }
}
