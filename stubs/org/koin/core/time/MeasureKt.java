// Stand-in for Koin 2.1's timing helper: the milliseconds a block takes.
package org.koin.core.time;

import kotlin.jvm.functions.Function0;

public final class MeasureKt {
    private MeasureKt() {
    }

    public static double measureDuration(Function0<?> code) {
        long start = System.nanoTime();
        code.invoke();
        return (System.nanoTime() - start) / 1_000_000.0;
    }
}
