package util.math;

/**
 * Formats numbers for display and for edit fields.
 */
public final class NumberFormats {
    private NumberFormats() {
    }

    /**
     * Formats a stored value for an edit field: empty for 0, no trailing ".0".
     */
    public static String formatForEditField(double value) {
        if (value == 0.0) {
            return "";
        }
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /**
     * Formats a weight for display, to one decimal.
     */
    public static String formatWeight(double value) {
        return String.valueOf(Rounding.roundWithDefaults(value, 1, null, 4));
    }
}
