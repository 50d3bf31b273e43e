/*
 * Returns, each time it is invoked, a rectangle from the origin to the gauge view's current width
 * and height, so the bounds are read when it is called rather than at construction.
 */
package app.classification.views;

import android.graphics.RectF;

import com.dranodor.bmicalculator.androidApp.classification.GaugeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GaugeRectProvider extends Lambda<Object> implements Function0<Object> {

    public final GaugeView gaugeView;

    public GaugeRectProvider(GaugeView gaugeView) {
        super(0);
        this.gaugeView = gaugeView;
    }

    @Override
    public Object invoke() {
        // Before layout, width and height are 0, which gives an empty rectangle.
        return new RectF(0, 0, this.gaugeView.getWidth(), this.gaugeView.getHeight());
    }
}
