// Adapter: androidx.databinding.InverseBindingListener under its shortened name; a() is onChange.
package i.k;

import androidx.databinding.InverseBindingListener;

public abstract class f implements InverseBindingListener {
    public abstract void a();

    @Override
    public void onChange() {
        a();
    }
}
