package app.classification.views;

import android.graphics.RectF;

import com.dranodor.bmicalculator.androidApp.classification.GaugeView;

import l.q.b.k_2;

public final class GaugeRectProvider extends k_2 implements l.q.a.a {

    public final GaugeView gaugeView;

    public GaugeRectProvider(GaugeView gaugeView) {
        super(0);
        this.gaugeView = gaugeView;
    }

    @Override
    public Object a() {
        // A new rect is built on each call, sized to the gauge at that moment. Before layout both
        // sizes are 0, which gives an empty rect.
        return new RectF(0, 0, this.gaugeView.getWidth(), this.gaugeView.getHeight());
    }
}
