/*
 * Weight choices; with no stored name UnitSelection falls back to KG.
 */
package app.bmi.calculator.shared.units;

public enum WeightUnit {
    KG,
    LB,
    ST;
}
