/*
 * Declares the main input binding, which holds three weight input child bindings (kilograms,
 * pounds and stone/pounds) and the model, and sends variable id 1 to the abstract setModel.
 */
package app.bmi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bmi.calculator.ui.BmiViewModel;

public abstract class MainBindingBase extends ViewDataBinding {

    public BmiViewModel model;

    public final WeightKgBindingBase weightKgInput;

    public final WeightLbBindingBase weightLbInput;

    public final WeightStLbBindingBase weightStInput;

    public MainBindingBase(Object bindingComponent, View root, int localFieldCount, WeightKgBindingBase weightKgInput, WeightLbBindingBase weightLbInput, WeightStLbBindingBase weightStInput) {
        super(bindingComponent, root, localFieldCount);
        this.weightKgInput = weightKgInput;
        this.weightLbInput = weightLbInput;
        this.weightStInput = weightStInput;
    }

    public abstract void setModel(BmiViewModel bmiViewModel);

    /**
     * Other ids return false; only id 1 reaches setModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) setModel((BmiViewModel) variable);
        return variableId == 1;
    }
}
