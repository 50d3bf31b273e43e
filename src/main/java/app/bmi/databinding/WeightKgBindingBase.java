/*
 * Abstract base for the kg weight binding. It holds the edit field and the current view model, and
 * routes the binding variable with id 1 to the subclass's setViewModel.
 */
package app.bmi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bmi.calculator.ui.BmiViewModel;
import com.dranodor.bmicalculator.androidApp.calculator.KeyEventTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class WeightKgBindingBase extends ViewDataBinding {

    public WeightKgBindingBase(Object component, View root,
                               int localFieldCount,
                               KeyEventTextInputEditText weightInput,
                               TextInputLayout weightTextInputLayout) {
        super(component, root, localFieldCount);

        this.weightInput = weightInput;
    }


    public final KeyEventTextInputEditText weightInput;


    public BmiViewModel viewModel;

    public abstract void setViewModel(BmiViewModel model);

    /**
     * Returns true only for id 1. Other ids are ignored and reported as unhandled, and a
     * non-BmiViewModel value for id 1 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) setViewModel((BmiViewModel) variable);
        return variableId == 1;
    }
}
