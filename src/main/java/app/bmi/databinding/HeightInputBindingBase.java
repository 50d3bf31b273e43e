/*
 * Declares the height input container binding, which holds the centimetre and feet/inch child
 * bindings plus the model, and sends variable id 1 to the abstract setModel.
 */
package app.bmi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bmi.calculator.ui.BmiViewModel;

public abstract class HeightInputBindingBase extends ViewDataBinding {

    public BmiViewModel model;

    public final HeightCmInputBindingBase cmInput;

    public final FeetInchInputBindingBase ftInchInput;

    public HeightInputBindingBase(Object bindingComponent, View root, int localFieldCount, HeightCmInputBindingBase cmInput, FeetInchInputBindingBase ftInchInput) {
        super(bindingComponent, root, localFieldCount);
        this.cmInput = cmInput;
        this.ftInchInput = ftInchInput;
    }

    public abstract void setModel(BmiViewModel bmiViewModel);

    /**
     * Other ids return false and leave both the model and the children untouched.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) setModel((BmiViewModel) variable);
        return variableId == 1;
    }
}
