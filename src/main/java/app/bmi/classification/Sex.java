/*
 * Profile sex; getRanges picks child tables by its ordinal, with MALE at 0.
 */
package app.bmi.classification;

public enum Sex {
    MALE,
    FEMALE;

}
