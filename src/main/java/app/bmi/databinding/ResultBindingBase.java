/*
 * Declares a result binding whose only variable, id 1, is a ServiceLocator passed to the abstract
 * setModel; the constructor hands its arguments straight to ViewDataBinding.
 */
package app.bmi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.ServiceLocator;

public abstract class ResultBindingBase extends ViewDataBinding {

    public static final int NO_ID = 0;

    public ResultBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(ServiceLocator serviceLocator);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) setModel((ServiceLocator) variable);
        return variableId == 1;
    }
}
