package app.bmi.calculation;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.context.KoinContextHandler;

/**
 * Componente que reúne el perfil, el calculador y el clasificador.
 */
public final class CalculatorComponent implements KoinComponent {
    /**
     * Each of the three fields resolves through its own provider, which calls back into this
     * component's getKoin().
     */
    public final Lazy settingsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ComponentProfileProvider(this, null, null));

    public final Lazy calculatorLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ComponentCalculatorProvider(this, null, null));

    public final Lazy classifierLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ComponentClassifierProvider(this, null, null));

    @Override
    public Koin getKoin() {
        return KoinContextHandler.INSTANCE.get();
    }
}
