// Adapter: androidx.lifecycle.MutableLiveData under its shortened name; d() get, j/k set, f observe
// forever.
package i.o;

import androidx.lifecycle.MutableLiveData;

public class q<T> extends MutableLiveData<T> {
    public T d() {
        return getValue();
    }

    public void j(T value) {
        setValue(value);
    }

    public void k(T value) {
        setValue(value);
    }

    public void f(r observer) {
        observeForever((androidx.lifecycle.Observer) observer);
    }
}
