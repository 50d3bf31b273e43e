package app.bmi.calculation;

import app.units.UnitConverter;

import util.math.Rounding;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.context.KoinContextHandler;

/**
 * Calculador del IMC
 */
public final class BmiCalculator implements KoinComponent {
    //estraer datos de input
    public final Lazy profile = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CalculatorProfileProvider(this, null, null));

    // Los bits de "defaults" indican que altura (1) y peso (2) se toman del perfil
    public static double calculate(BmiCalculator calculator, double cm, double kg, int defaults) {
        double cmX = (defaults & 1) != 0 ? ((UnitConverter) calculator.profile.getValue()).resolveHeightCm() : cm,
                kgX = (defaults & 2) != 0 ? ((UnitConverter) calculator.profile.getValue()).resolveWeightKg() : kg;

        // Height is converted to meters before squaring: 175 cm and 70 kg give 70 / 3.0625 ≈
        // 22.86.
        double result = kgX / Math.pow((cmX / 100), 2);
        // Zero height gives infinity or NaN; both come back as 0, which BmiClassifier treats as
        // too low.
        return (Double.isInfinite(result) || Double.isNaN(result)) ? 0 : Rounding.roundWithDefaults(result, 1, null, 4);

    }

    // IMC del perfil actual como texto
    public final String formatBmi() {
        return String.valueOf(calculate(this, 0.0, 0.0, 3));
    }

    @Override
    public Koin getKoin() {
        return KoinContextHandler.INSTANCE.get();
    }
}
