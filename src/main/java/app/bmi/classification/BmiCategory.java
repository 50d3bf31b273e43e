/*
 * Outcome categories from BmiClassifier.getCategory, each paired with a color string; the first
 * three share one.
 */
package app.bmi.classification;

/**
 * Categoría del IMC y su color
 */

public enum BmiCategory {
    AGE_TOO_LOW("#21a6f3"),
    BMI_TOO_LOW("#21a6f3"),
    UNDERWEIGHT("#21a6f3"),
    NORMAL("#40BC64"),
    OVERWEIGHT("#fc5448");

    public final String color;

    BmiCategory(String color) {
        this.color = color;
    }
}
