// Adapter: androidx.lifecycle.ViewModel under its shortened name; a() is onCleared.
package i.o;

import androidx.lifecycle.ViewModel;

public abstract class y extends ViewModel {
    @Override
    protected void onCleared() {
        a();
    }

    public void a() {
    }
}
