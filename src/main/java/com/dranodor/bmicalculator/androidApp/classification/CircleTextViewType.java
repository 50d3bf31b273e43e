package com.dranodor.bmicalculator.androidApp.classification;

/**
 * Values of CircleTextViewType as CircleTextView reads them: 1 is the BMI circle, 2 a range label.
 */
public final class CircleTextViewType {
    private CircleTextViewType() {
    }

    public static int[] values() {
        return new int[]{1, 2};
    }
}
