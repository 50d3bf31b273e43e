/*
 * Height choices; UnitSelection reads one back from its stored name.
 */
package app.bmi.calculator.shared.units;

public enum HeightUnit {
    CM,
    FT;
}
