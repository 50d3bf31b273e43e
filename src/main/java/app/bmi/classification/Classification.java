package app.bmi.classification;

/**
 * Tabla de clasificacion; BmiClassifier picks its ranges by ordinal.
 */
public enum Classification {
    // Age-dependent: the adult table, or the child tables for ages 7 to 18
    WHO,
    // One eight-entry table for every age
    WHO_ADULT;
}
