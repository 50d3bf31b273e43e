/*
 * Declares typed references to the calculator screen's views and its single variable, the view
 * model. The constructor keeps the views that data binding maps from that layout, including the
 * height and main input child bindings. inflate builds the concrete subclass through
 * DataBindingUtil, and setVariable sends variable id 1 to the abstract setModel, which the
 * subclass implements.
 */
package app.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bmi.calculator.ui.BmiViewModel;

import com.dranodor.bmicalculator.R;
import com.dranodor.bmicalculator.androidApp.calculator.KeyEventTextInputEditText;
import com.dranodor.bmicalculator.R;
import com.dranodor.bmicalculator.androidApp.classification.GaugeView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CalculatorFragmentBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public BmiViewModel model;

    public final KeyEventTextInputEditText inputField;

    public final TextInputLayout inputLayout;

    public final TextView weightDeltaText;

    public final ConstraintLayout rootLayout;

    public final TextView idealRangeText;

    public final GaugeView gaugeView;

    public final Spinner heightUnitSpinner;

    public final ImageView indicatorImageView;

    public final HeightInputBindingBase heightInput;

    public final MainBindingBase mainBinding;

    public final ConstraintLayout resultLayout;

    public final ScrollView scrollView;

    public final TextView bmiValueText;

    public final TextView categoryLabelText;

    public final Spinner weightUnitSpinner;

    // Takes the focus when the keyboard is hidden
    public final View focusHolder;

    /**
     * The super call reserves localFieldCount observable registration slots in ViewDataBinding; of
     * the views passed in, only those assigned below are kept as fields.
     */
    public CalculatorFragmentBinding(Object bindingComponent, View root, int localFieldCount, KeyEventTextInputEditText inputField, TextInputLayout inputLayout, TextView textView, TextView weightDeltaText, View view2, ConstraintLayout constraintLayout, ConstraintLayout rootLayout, TextView idealRangeText, ConstraintLayout constraintLayout3, GaugeView gaugeView, Spinner heightUnitSpinner, ImageView indicatorImageView, HeightInputBindingBase heightInput, MainBindingBase mainBinding, LinearLayout linearLayout, ConstraintLayout resultLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ScrollView scrollView, TextView bmiValueText, TextView categoryLabelText, TextView textView6, View view3, Spinner weightUnitSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.weightDeltaText = weightDeltaText;
        this.rootLayout = rootLayout;
        this.idealRangeText = idealRangeText;
        this.gaugeView = gaugeView;
        this.heightUnitSpinner = heightUnitSpinner;
        this.indicatorImageView = indicatorImageView;
        this.heightInput = heightInput;
        this.mainBinding = mainBinding;
        this.resultLayout = resultLayout;
        this.scrollView = scrollView;
        this.bmiValueText = bmiValueText;
        this.categoryLabelText = categoryLabelText;
        this.weightUnitSpinner = weightUnitSpinner;
        // focusHolder and resultLayout refer to the same layout object, so any focus setting made
        // through one also applies to the other.
        this.focusHolder = resultLayout;
    }

    public abstract void setModel(BmiViewModel bmiViewModel);

    /**
     * Inflates fragment_calculator through DataBindingUtil; when attachToRoot is true the inflated
     * view is added to root.
     */
    public static CalculatorFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_calculator, root, attachToRoot);
    }

    /**
     * Variable id 1 is the model. Any other id is left unhandled and reported with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) setModel((BmiViewModel) variable);
        return variableId == 1;
    }
}
