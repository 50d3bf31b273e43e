// Adapter: androidx.lifecycle.MediatorLiveData under its shortened name, on the q adapter that its
// callers cast it to; l(source, observer) is addSource.
package i.o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public class o_2<T> extends q<T> {
    // The real mediator does the source bookkeeping; this one only forwards its activity to it.
    private final MediatorLiveData<Object> sources = new MediatorLiveData<>();
    private final Observer<Object> keepActive = value -> { };

    public <S> void l(LiveData<S> source, r observer) {
        sources.addSource(source, (Observer) observer);
    }

    @Override
    protected void onActive() {
        sources.observeForever(keepActive);
    }

    @Override
    protected void onInactive() {
        sources.removeObserver(keepActive);
    }
}
