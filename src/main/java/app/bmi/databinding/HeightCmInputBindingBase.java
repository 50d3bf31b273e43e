package app.bmi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bmi.calculator.ui.BmiViewModel;

import com.dranodor.bmicalculator.androidApp.calculator.KeyEventTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class HeightCmInputBindingBase extends ViewDataBinding {

    public BmiViewModel model;

    public final KeyEventTextInputEditText heightCmField;

    public final TextInputLayout heightCmLayout;

    public HeightCmInputBindingBase(Object obj, View view, int i, KeyEventTextInputEditText keyEventTextInputEditText, TextInputLayout textInputLayout) {
        super(obj, view, i);
        this.heightCmField = keyEventTextInputEditText;
        this.heightCmLayout = textInputLayout;
    }

    public abstract void setModel(BmiViewModel bmiViewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) setModel((BmiViewModel) variable);
        return variableId == 1;
    }
}
