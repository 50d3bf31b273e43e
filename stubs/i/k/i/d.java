// Adapter: the checked-change listener that CompoundButtonBindingAdapter.setListeners installs,
// under its shortened name.
package i.k.i;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public final class d implements CompoundButton.OnCheckedChangeListener {
    private final CompoundButton.OnCheckedChangeListener listener;
    private final InverseBindingListener attrChange;

    public d(CompoundButton.OnCheckedChangeListener listener, InverseBindingListener attrChange) {
        this.listener = listener;
        this.attrChange = attrChange;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
        attrChange.onChange();
    }
}
