/*
 * Draws the view's text along a half-circle arc instead of a straight line. The constructor reads
 * the arc's start angle and a type from styled attributes. onDraw sizes the arc from the smaller
 * view side and the type, centres it on the middle of the bottom edge, and takes text size and
 * colour from the type and the night-mode setting.
 */
package com.dranodor.bmicalculator.androidApp.classification;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.di.AttrIds;

import com.dranodor.bmicalculator.R;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

public final class CircleTextView extends MaterialTextView {
    /**
     * Start angle in degrees of the 180-degree arc, read from attribute index 0; it stays 0 when
     * no attributes are given.
     */
    public int arcStart;
    // Type read from the styled attributes (1 or 2); 0 while not set.
    public int circleTextViewType;
    public final Path path = new Path();
    public final RectF rect = new RectF();

    /**
     * Flag 1 turns on anti-aliasing.
     */
    public Paint paint = new Paint(1);

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int type = circleTextViewType;
        float divisor = type == 2 ? 3.52f : 2.52f;

        float width = getWidth();
        float height = getHeight();
        // The radius is twice the smaller side divided by the divisor. For a 300 x 100 view of
        // type 1 this gives 100 / 2.52 * 2 ≈ 79.4, so the arc's box runs from (70.6, 20.6) to
        // (229.4, 179.4) around the point (150, 100).
        float radius = (width > height ? height / divisor : width / divisor) * 2.0f;
        float centerX = width / 2.0f;
        float centerY = height / 1.0f;
        float x2 = centerX + radius;
        float y2 = centerY + radius;
        rect.set(centerX - radius, centerY - radius, x2, y2);
        path.reset();
        path.addArc(this.rect, arcStart, 180.0f);

        float textSize = getContext().getResources().getDimension(R.dimen.font_size_text_hint);
        int color = Color.WHITE;
        int themeColor = Color.BLACK;

        Context themeContext = getContext();
        Resources resources;
        Configuration configuration;
        Integer nightModeFlags;
        if (themeContext != null && (resources = themeContext.getResources()) != null
                && (configuration = resources.getConfiguration()) != null) {
            // Masking uiMode with 0x30 keeps only its night-mode bits. A value of 32 means night
            // mode is on, and only that case turns the theme colour white.
            nightModeFlags = configuration.uiMode & 0x30;
        } else {
            nightModeFlags = null;
        }
        if (nightModeFlags == null || nightModeFlags.intValue() != 32) {
            if ((nightModeFlags == null || nightModeFlags.intValue() != 16) && nightModeFlags != null) {
                nightModeFlags.intValue();
            }
        } else {
            themeColor = Color.WHITE;
        }

        // Type 1 always draws white text at the circle-text size. Every other type keeps the hint
        // size and takes the theme colour: black by day, white at night.
        if (circleTextViewType == 1) {
            textSize = getContext().getResources().getDimension(R.dimen.font_size_circle_text_view);
        } else {
            color = themeColor;
        }

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        canvas.drawTextOnPath(getText().toString(), path, 0.0f, 0.0f, paint);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(
                    attrs,
                    AttrIds.ATTRS_PRIMARY,
                    0, 0);

            Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr…eTextView, 0, 0\n        )");

            int typeIndex = attributes.getInt(1, 0);

            this.circleTextViewType = CircleTextViewType.values()[typeIndex];
            this.arcStart = attributes.getInt(0, 0);
            attributes.recycle();
        }
    }
}
