package unnamed;

import android.widget.TextView;

import com.dranodor.bmicalculator.R;
import com.dranodor.bmicalculator.androidApp.classification.ClassificationView;

import l.q.b.k_2;

/**
 * Finds the label (0) or range (1) text view of a classification row.
 */
public final class TextViewLookup extends k_2 implements l.q.a.a {
    public final int index;
    public final ClassificationView view;

    public TextViewLookup(int index, ClassificationView view) {
        super(0);
        this.index = index;
        this.view = view;
    }

    @Override
    public Object a() {
        return (TextView) view.findViewById(index == 0 ? R.id.classificationTextView : R.id.rangeTextView);
    }
}
