/*
 * Declares the centimetre height input binding: the editable field, its surrounding text input
 * layout and the model, with variable id 1 sent to the abstract setModel.
 */
package app.bmi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bmi.calculator.ui.BmiViewModel;

import com.dranodor.bmicalculator.androidApp.calculator.KeyEventTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class HeightCmInputBindingBase extends ViewDataBinding {

    /**
     * Null until setModel runs; while it is null, the concrete binding's listener does not write
     * back.
     */
    public BmiViewModel model;

    public final KeyEventTextInputEditText heightCmField;

    public final TextInputLayout heightCmLayout;

    public HeightCmInputBindingBase(Object bindingComponent, View root, int localFieldCount, KeyEventTextInputEditText heightCmField, TextInputLayout heightCmLayout) {
        super(bindingComponent, root, localFieldCount);
        this.heightCmField = heightCmField;
        this.heightCmLayout = heightCmLayout;
    }

    public abstract void setModel(BmiViewModel bmiViewModel);

    /**
     * Returns true only for id 1; any other id is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) setModel((BmiViewModel) variable);
        return variableId == 1;
    }
}
