/*
 * Binds the classification result layout, which observes no values: mapBindings yields only the
 * root view, and the dirty flags exist only to report a pending rebind after construction or
 * invalidateAll.
 */
package app.bmi.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ServiceLocator;

import com.dranodor.bmicalculator.R;

public class ClassificationResultBinding extends ResultBindingBase {

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public ClassificationResultBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // All bits stay set until invalidateAll() below replaces them with 2, the only bit this binding ever
        // sets.
        this.mDirtyFlags = -1L;
        // One slot, holding the root at index 0, with no included layouts and no view id map.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is changed.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no change is ever reported.
        return false;
    }

    /**
     * The ServiceLocator argument is dropped and no rebind is requested, so setting it changes
     * nothing on screen.
     */
    @Override
    public void setModel(ServiceLocator serviceLocator) {
    }
}
