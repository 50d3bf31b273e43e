package app.bmi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bmi.calculator.ui.BmiViewModel;

import com.dranodor.bmicalculator.androidApp.calculator.KeyEventTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FeetInchInputBindingBase extends ViewDataBinding {

    public BmiViewModel model;

    public final KeyEventTextInputEditText feetField;

    public final KeyEventTextInputEditText inchField;

    public FeetInchInputBindingBase(Object obj, View view, int i, KeyEventTextInputEditText keyEventTextInputEditText, KeyEventTextInputEditText keyEventTextInputEditText2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.feetField = keyEventTextInputEditText;
        this.inchField = keyEventTextInputEditText2;
    }

    public abstract void setModel(BmiViewModel bmiViewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) setModel((BmiViewModel) variable);
        return variableId == 1;
    }
}
