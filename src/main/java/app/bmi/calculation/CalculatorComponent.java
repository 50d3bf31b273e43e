package app.bmi.calculation;

import o.a.a.e;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Componente que reúne el perfil, el calculador y el clasificador.
 */
public final class CalculatorComponent implements e {
    /**
     * Each of the three fields resolves through its own provider, which calls back into this
     * component's d().
     */
    public final Lazy settingsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ComponentProfileProvider(this, null, null));

    public final Lazy calculatorLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ComponentCalculatorProvider(this, null, null));

    public final Lazy classifierLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ComponentClassifierProvider(this, null, null));

    @Override
    public o.a.a.b_2 d() {
        return b.e.a.d.m();
    }
}
