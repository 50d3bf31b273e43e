/*
 * Declares the feet/inch input binding: it keeps the two editable fields and the model, and sends
 * variable id 1 to the abstract setModel that the concrete binding implements.
 */
package app.bmi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bmi.calculator.ui.BmiViewModel;

import com.dranodor.bmicalculator.androidApp.calculator.KeyEventTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FeetInchInputBindingBase extends ViewDataBinding {

    /**
     * Null until setModel stores a model; while it is null, the concrete binding's listeners skip
     * the write-back.
     */
    public BmiViewModel model;

    public final KeyEventTextInputEditText feetField;

    public final KeyEventTextInputEditText inchField;

    public FeetInchInputBindingBase(Object bindingComponent, View root, int localFieldCount, KeyEventTextInputEditText feetField, KeyEventTextInputEditText inchField, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextView textView, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.feetField = feetField;
        this.inchField = inchField;
    }

    public abstract void setModel(BmiViewModel bmiViewModel);

    /**
     * Returns true only for id 1; any other id returns false and leaves the model unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) setModel((BmiViewModel) variable);
        return variableId == 1;
    }
}
