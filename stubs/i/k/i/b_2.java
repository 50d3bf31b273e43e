// Adapter: AdapterViewBindingAdapter.OnItemSelectedComponentListener under its shortened name.
package i.k.i;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

public final class b_2 extends AdapterViewBindingAdapter.OnItemSelectedComponentListener {
    public b_2(AdapterViewBindingAdapter.OnItemSelected selected,
               AdapterViewBindingAdapter.OnNothingSelected nothingSelected, InverseBindingListener attrChanged) {
        super(selected, nothingSelected, attrChanged);
    }
}
