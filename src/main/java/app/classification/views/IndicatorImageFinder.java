package app.classification.views;

import android.view.View;
import android.widget.ImageView;

import com.dranodor.bmicalculator.R;
import com.dranodor.bmicalculator.androidApp.classification.ClassificationView;

import l.q.b.j_2;
import l.q.b.k_2;

public final class IndicatorImageFinder extends k_2 implements l.q.a.a {

    public final ClassificationView view;

    public IndicatorImageFinder(ClassificationView classificationView) {
        super(0);
        this.view = classificationView;
    }

    @Override
    public Object a() {
        // The search starts at the root view, so the image may sit outside ClassificationView. The
        // lookup runs on every call, and the cast fails if the id is not an ImageView.
        View indicatorView = this.view.getRootView().findViewById(R.id.indicatorImageView);
        j_2.d(indicatorView, "rootView.findViewById(R.id.indicatorImageView)");
        return (ImageView) indicatorView;
    }
}
