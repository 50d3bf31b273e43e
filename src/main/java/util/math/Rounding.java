package util.math;

import app.bmi.calculation.RoundMode;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Redondeo a un numero de decimales
 */
public final class Rounding {
    private Rounding() {
    }

    // EVEN rounds half to even, UP away from zero and DOWN towards zero
    public static double round(double value, int decimals, RoundMode mode) {
        RoundingMode roundingMode = mode == RoundMode.UP ? RoundingMode.UP
                : mode == RoundMode.DOWN ? RoundingMode.DOWN : RoundingMode.HALF_EVEN;
        return BigDecimal.valueOf(value).setScale(decimals, roundingMode).doubleValue();
    }

    // Default-argument entry point: bit 2 of mask means mode was left out, which gives EVEN
    public static double roundWithDefaults(double value, int decimals, RoundMode mode, int mask) {
        return round(value, decimals, (mask & 4) != 0 ? RoundMode.EVEN : mode);
    }
}
