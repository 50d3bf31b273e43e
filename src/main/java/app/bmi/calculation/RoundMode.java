package app.bmi.calculation;

/**
 * Modo de redondeo
 */
public enum RoundMode {
    EVEN,

    /**
     * WeightRangeCalculator uses UP for the healthy maximum weight.
     */
    UP,

    /**
     * DOWN is used for the healthy minimum weight.
     */
    DOWN;
}
