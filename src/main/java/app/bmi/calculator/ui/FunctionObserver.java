package app.bmi.calculator.ui;

import i.o.r;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements r {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    /**
     * Every delivered value goes to the wrapped function with no filtering.
     */
    @Override
    public final void c(Object o) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(o), "invoke(...)");
    }
}
