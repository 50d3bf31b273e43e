/*
 * A horizontal row, inflated from the classification layout, that shows a classification label,
 * its range text and an indicator image. Its styled attributes supply the indicator colour, the
 * label, the active flag and the range. setIsActive switches between a highlighted look (indicator
 * shown, regular text in the indicator colour) and a dimmed one (indicator hidden, light text in
 * the default colour). The three child views are fetched through Lazy fields on first use, and the
 * same objects are reused afterwards.
 */
package com.dranodor.bmicalculator.androidApp.classification;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.AttrIds;
import app.classification.views.IndicatorImageFinder;


import com.dranodor.bmicalculator.R;

import app.classification.views.TextViewLookup;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class ClassificationView extends LinearLayout {
    public final Lazy classificationTextViewLazy = LazyKt.lazy(new TextViewLookup(0, this));
    public final Lazy rangeTextViewLazy = LazyKt.lazy(new TextViewLookup(1, this));
    public final Lazy indicatorImageViewLazy = LazyKt.lazy(new IndicatorImageFinder(this));
    /**
     * The label's own text colour, captured in the constructor; inactive rows return to it. It
     * stays 0 if the view was built without attributes.
     */
    public int defaultTextColor;
    public boolean isActive;
    public int indicatorColor;

    public final void setIsActive(Boolean isActive) {
        // A null argument changes nothing, not even the stored flag.
        if (isActive != null) {
            isActive = isActive.booleanValue();
            this.isActive = isActive;
            if (isActive) {
                ImageView indicatorImageView = this.getIndicatorImageView();
                indicatorImageView.setVisibility(View.VISIBLE);
                TextView classificationTextView = this.getClassificationTextView();
                // setTextAppearance can replace text colour and size with the style's values. That
                // is why the colour is set after it and the size is set again further down;
                // reversing the order would lose both.
                classificationTextView.setTextAppearance(R.style.TextAppearance_Regular);
                TextView rangeTextView = this.getRangeTextView();
                rangeTextView.setTextAppearance(R.style.TextAppearance_Regular);
                TextView textView = this.getClassificationTextView();
                int color = this.indicatorColor;
                textView.setTextColor(color);
                rangeTextView = this.getRangeTextView();
                rangeTextView.setTextColor(color);
            } else {
                ImageView indicatorImageView = this.getIndicatorImageView();
                indicatorImageView.setVisibility(INVISIBLE);
                TextView classificationTextView = this.getClassificationTextView();
                classificationTextView.setTextAppearance(R.style.TextAppearance_Light);
                TextView rangeTextView = this.getRangeTextView();
                rangeTextView.setTextAppearance(R.style.TextAppearance_Light);
                TextView textView = this.getClassificationTextView();
                int color = this.defaultTextColor;
                textView.setTextColor(color);
                rangeTextView = this.getRangeTextView();
                rangeTextView.setTextColor(color);
            }

            TextView classificationTextView = this.getClassificationTextView();
            Resources resources = this.getResources();
            float dimension = resources.getDimension(R.dimen.font_size_small);
            // Unit 0 means pixels, which matches getDimension's pixel result. Both texts end at
            // font_size_small whatever the appearance set.
            classificationTextView.setTextSize(0, dimension);
            TextView rangeTextView = this.getRangeTextView();
            dimension = resources.getDimension(R.dimen.font_size_small);
            rangeTextView.setTextSize(0, dimension);
        }

    }

    private final TextView getClassificationTextView() {
        return ((TextView)this.classificationTextViewLazy.getValue());
    }

    private final ImageView getIndicatorImageView() {
        return ((ImageView)this.indicatorImageViewLazy.getValue());
    }

    private final TextView getRangeTextView() {
        return ((TextView)this.rangeTextViewLazy.getValue());
    }

    public final void setRange(String range) {
        this.getRangeTextView().setText(range);
    }

    public ClassificationView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true adds the inflated children directly to this LinearLayout.
        inflater.inflate(R.layout.classification, this, true);
        this.setOrientation(HORIZONTAL);
        this.setHorizontalGravity(Gravity.CENTER);
        this.setVerticalGravity(Gravity.CENTER);
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(
                    attrs,
                    AttrIds.ATTRS_SECONDARY,
                    0, 0);
            Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr…nView, 0, 0\n            )");

            // Read before setIsActive runs below, because in the active case that call recolours
            // the label to the indicator colour. Reading it afterwards would capture that colour
            // instead.
            defaultTextColor = getClassificationTextView().getCurrentTextColor();
            // Attribute indexes: 0 is the indicator colour (default 0), 1 the label, 2 the active
            // flag (default false) and 3 the range. The indicator tint is applied once here and
            // setIsActive never changes it.
            isActive = attributes.getBoolean(2, false);
            indicatorColor = attributes.getColor(0, 0);
            getIndicatorImageView().setColorFilter(indicatorColor);
            setIsActive(isActive);
            getClassificationTextView().setText(attributes.getString(1));
            getRangeTextView().setText(attributes.getString(3));

            attributes.recycle();
        }
    }
}
