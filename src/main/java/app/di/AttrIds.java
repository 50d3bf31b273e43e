/*
 * Holds three constant arrays of integer attribute identifiers, grouped as primary, secondary and
 * tertiary sets.
 */
package app.di;

public final class AttrIds {
    public static final int[] ATTRS_PRIMARY = {2130968630, 2130968741};
    public static final int[] ATTRS_SECONDARY = {2130968611, 2130968742, 2130969005, 2130969256};
    public static final int[] ATTRS_TERTIARY = {2130969261};
}
