package i.r;

/**
 * Formats a stored value for an edit field: empty for 0, no trailing ".0".
 */
public final class m {
    private m() {
    }

    public static String S(double value) {
        if (value == 0.0) {
            return "";
        }
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
