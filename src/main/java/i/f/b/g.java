package i.f.b;

/**
 * Values of CircleTextViewType as CircleTextView reads them: 1 is the BMI circle, 2 a range label.
 */
public final class g {
    private g() {
    }

    public static int[] com$dranodor$bmicalculator$androidApp$classification$CircleTextViewType$s$values() {
        return new int[]{1, 2};
    }
}
