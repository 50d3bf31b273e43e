package app.bmi.calculator.ui;

import i.o.r;

public final class FunctionObserver implements r {

    public final l.q.a.l_2 function;

    public FunctionObserver(l.q.a.l_2 function) {
        this.function = function;
    }

    /**
     * Every delivered value goes to the wrapped function with no filtering.
     */
    @Override
    public final void c(Object o) {
        l.q.b.j_2.d(this.function.h(o), "invoke(...)");
    }
}
