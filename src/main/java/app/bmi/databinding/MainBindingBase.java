package app.bmi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bmi.calculator.ui.BmiViewModel;

public abstract class MainBindingBase extends ViewDataBinding {

    public BmiViewModel model;

    public final WeightKgBindingBase heightInputs;

    public final WeightLbBindingBase feetInchInputs;

    public final WeightStLbBindingBase cmInput;

    /**
     * The three weight bindings are stored in parameter order: kg, lb, then st/lb.
     */
    public MainBindingBase(Object obj, View view, int i, WeightKgBindingBase weightKgBindingBase, WeightLbBindingBase weightLbBindingBase, WeightStLbBindingBase weightStLbBindingBase) {
        super(obj, view, i);
        this.heightInputs = weightKgBindingBase;
        this.feetInchInputs = weightLbBindingBase;
        this.cmInput = weightStLbBindingBase;
    }

    public abstract void setModel(BmiViewModel bmiViewModel);
}
