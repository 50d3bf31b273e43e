// Adapter: androidx.lifecycle.Observer under its shortened name; c(x) is onChanged.
package i.o;

import androidx.lifecycle.Observer;

public interface r extends Observer<Object> {
    void c(Object value);

    @Override
    default void onChanged(Object value) {
        c(value);
    }
}
