/*
 * A zero-argument Kotlin lambda that looks up one text view in the ClassificationView it holds
 * each time it is invoked.
 */
package app.classification.views;

import android.widget.TextView;

import com.dranodor.bmicalculator.R;
import com.dranodor.bmicalculator.androidApp.classification.ClassificationView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Finds the label (0) or range (1) text view of a classification row.
 */
public final class TextViewLookup extends Lambda<Object> implements Function0<Object> {
    public final int index;
    public final ClassificationView view;

    public TextViewLookup(int index, ClassificationView view) {
        super(0);
        this.index = index;
        this.view = view;
    }

    @Override
    public Object invoke() {
        // Any index other than 0, not only 1, gives the range view; a null lookup result passes
        // through the cast unchanged.
        return (TextView) view.findViewById(index == 0 ? R.id.classificationTextView : R.id.rangeTextView);
    }
}
