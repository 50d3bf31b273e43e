package i.r;

import util.math.Rounding;

/**
 * Formats a weight for display, to one decimal.
 */
public final class m_2 {
    private m_2() {
    }

    public static String F(double value) {
        return G(value);
    }

    public static String G(double value) {
        return String.valueOf(Rounding.roundWithDefaults(value, 1, null, 4));
    }
}
