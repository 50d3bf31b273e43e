/*
 * Abstract base for the two-field stone binding. It keeps the two edit fields in the order the
 * subclass passes them, holds the current view model, and sends the binding variable with id 1 to
 * setViewModel.
 */
package app.bmi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bmi.calculator.ui.BmiViewModel;
import com.dranodor.bmicalculator.androidApp.calculator.KeyEventTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class WeightStLbBindingBase extends ViewDataBinding {

    public WeightStLbBindingBase(Object component, View root,
                                 int localFieldCount,
                                 KeyEventTextInputEditText firstEditText,
                                 KeyEventTextInputEditText secondEditText,
                                 TextInputLayout firstTextInputLayout,
                                 TextInputLayout secondTextInputLayout) {
        super(component, root, localFieldCount);

        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;


    }

    public final KeyEventTextInputEditText firstEditText;

    public final KeyEventTextInputEditText secondEditText;


    public BmiViewModel viewModel;

    public abstract void setViewModel(BmiViewModel model);

    /**
     * Returns true only for id 1, after handing the object to setViewModel. A non-BmiViewModel
     * value for id 1 fails the cast, and other ids are ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) setViewModel((BmiViewModel) variable);
        return variableId == 1;
    }
}
