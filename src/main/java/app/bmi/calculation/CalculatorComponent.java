package app.bmi.calculation;

import o.a.a.e;

/**
 * Componente que reúne el perfil, el calculador y el clasificador.
 */
public final class CalculatorComponent implements e {
    /**
     * Each of the three fields resolves through its own provider, which calls back into this
     * component's d().
     */
    public final l.c settingsLazy = b.e.a.d.s(l.d.NONE,
            new ComponentProfileProvider(this, null, null));

    public final l.c calculatorLazy = b.e.a.d.s(l.d.NONE,
            new ComponentCalculatorProvider(this, null, null));

    public final l.c classifierLazy = b.e.a.d.s(l.d.NONE,
            new ComponentClassifierProvider(this, null, null));

    @Override
    public o.a.a.b_2 d() {
        return b.e.a.d.m();
    }
}
