/*
 * Finds the indicator image on each invocation by searching from the root of the classification
 * view's hierarchy, so the image is found even though it sits outside that view, provided both
 * share the same root.
 */
package app.classification.views;

import android.view.View;
import android.widget.ImageView;

import com.dranodor.bmicalculator.R;
import com.dranodor.bmicalculator.androidApp.classification.ClassificationView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IndicatorImageFinder extends Lambda<Object> implements Function0<Object> {

    public final ClassificationView view;

    public IndicatorImageFinder(ClassificationView classificationView) {
        super(0);
        this.view = classificationView;
    }

    @Override
    public Object invoke() {
        View indicatorView = this.view.getRootView().findViewById(R.id.indicatorImageView);
        // A missing view throws here instead of being returned as null.
        Intrinsics.checkNotNullExpressionValue(indicatorView, "rootView.findViewById(R.id.indicatorImageView)");
        return (ImageView) indicatorView;
    }
}
