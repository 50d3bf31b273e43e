/*
 * Draws a half-circle gauge with three coloured bands, blue on the left, green on top and red on
 * the right, separated by two thin lines and overlaid with a triangular needle whose angle follows
 * ratio. The drawing is laid out in an 82 by 41 unit space and mapped, proportions kept, onto the
 * rectangle supplied by rectLazy. The colour of the lines and needle follows the night-mode
 * setting. Every Path, RectF and the Paint come from GaugeShapes and are reset and rebuilt on each
 * draw.
 */
package com.dranodor.bmicalculator.androidApp.classification;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.di.AttrIds;
import app.classification.views.GaugeRectProvider;
import app.di.views.GaugeShapes;


import java.util.Stack;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class GaugeView extends View {
    public final Lazy rectLazy = LazyKt.lazy(new GaugeRectProvider(this));
    /**
     * Needle position, read from attribute index 0 with default 0. A value of 0 points the needle
     * left, 0.5 straight up and 1 right.
     */
    public float ratio;

    private final RectF getRect() {
        RectF rectF = (RectF)rectLazy.getValue();
        return rectF;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        Context context = getContext();
        Resources resources;
        Configuration configuration;
        Integer nightModeFlags;
        if (context != null && (resources = context.getResources()) != null
                && (configuration = resources.getConfiguration()) != null) {
            // 0x30 keeps uiMode's night-mode bits; only 32, night mode on, sets nightMode to 1.
            nightModeFlags = configuration.uiMode & 0x30;
        } else {
            nightModeFlags = null;
        }
        int nightMode;
        if (nightModeFlags == null || nightModeFlags.intValue() != 32) {
            if ((nightModeFlags == null || nightModeFlags.intValue() != 16) && nightModeFlags != null) {
                nightModeFlags.intValue();
            }
            nightMode = 0;
        } else {
            nightMode = 1;
        }
        RectF rect = getRect();
        float scaleRatio = this.ratio;
        Stack stack = new Stack<>();
        stack.push(new Matrix());
        Paint paint = GaugeShapes.paint;
        int lineColor = Color.argb(255, 255, 255, 255);
        int darkLineColor = Color.argb(255, 23, 23, 23);
        int blueColor = Color.argb(255, 33, 166, 243);
        int greenColor = Color.argb(255, 64, 188, 100);
        int redColor = Color.argb(255, 252, 84, 72);
        float needleAngle = scaleRatio * -180.0F;
        // By day the lines and needle are white; at night they use the dark grey.
        if (nightMode != 0) {
            lineColor = darkLineColor;
        }
        canvas.save();

        // Fit the 82x41 gauge drawing into the view bounds, keeping its aspect ratio.
        RectF resizedFrame = GaugeShapes.resizedFrame;
        RectF originalFrame = GaugeShapes.originalFrame;
        if (!originalFrame.equals(rect) && rect != null) {
            // The scale is the smaller of the width and height ratios, so the whole frame fits
            // inside rect. The frame is centred, and the spare space on the other axis is split
            // evenly.
            float scale = Math.min(Math.abs(rect.width() / originalFrame.width()),
                    Math.abs(rect.height() / originalFrame.height()));
            float scaledWidth = Math.abs(originalFrame.width() * scale);
            float scaledHeight = Math.abs(originalFrame.height() * scale);
            float centerX = rect.centerX();
            float halfWidth = scaledWidth / 2.0F;
            float centerY = rect.centerY();
            float halfHeight = scaledHeight / 2.0F;
            resizedFrame.set(centerX - halfWidth, centerY - halfHeight,
                    rect.centerX() + halfWidth, rect.centerY() + halfHeight);
        } else {
            resizedFrame.set(originalFrame);
        }
        canvas.translate(resizedFrame.left, resizedFrame.top);
        // For example, a resized frame of 164 x 82 gives a scale of 2 on both axes, so one gauge
        // unit becomes two pixels.
        canvas.scale(resizedFrame.width() / 82.0F, resizedFrame.height() / 41.0F);

        RectF redArcRect = GaugeShapes.redArcRect;
        // All three bands share one box centred at (41, 41) with radius 34. The 14-unit stroke
        // spans radii 27 to 41, so the outer edge just reaches the 82 x 41 bounds. Each band
        // sweeps 60 degrees clockwise from its start, with angle 0 pointing right: red from -60 to
        // 0, green from -120 to -60, blue from -180 to -120.
        redArcRect.set(7.0F, 7.0F, 75.0F, 75.0F);
        Path redArcPath = GaugeShapes.redArcPath;
        redArcPath.reset();
        redArcPath.addArc(redArcRect, -60.0F, 60.0F);
        // The shared paint is reset before each shape so stroke width, style and colour cannot
        // carry over from the previous shape; flag 1 is anti-aliasing.
        paint.reset();
        paint.setFlags(1);
        paint.setStrokeWidth(14.0F);
        paint.setStrokeMiter(10.0F);
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(redColor);
        canvas.drawPath(redArcPath, paint);
        canvas.restore();

        RectF greenArcRect = GaugeShapes.greenArcRect;
        greenArcRect.set(7.0F, 7.0F, 75.0F, 75.0F);
        Path greenArcPath = GaugeShapes.greenArcPath;
        greenArcPath.reset();
        greenArcPath.addArc(greenArcRect, -120.0F, 60.0F);
        paint.reset();
        paint.setFlags(1);
        paint.setStrokeWidth(14.0F);
        paint.setStrokeMiter(10.0F);
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(greenColor);
        canvas.drawPath(greenArcPath, paint);
        canvas.restore();

        RectF blueArcRect = GaugeShapes.blueArcRect;
        blueArcRect.set(7.0F, 7.0F, 75.0F, 75.0F);
        Path blueArcPath = GaugeShapes.blueArcPath;
        blueArcPath.reset();
        blueArcPath.addArc(blueArcRect, -180.0F, 60.0F);
        paint.reset();
        paint.setFlags(1);
        paint.setStrokeWidth(14.0F);
        paint.setStrokeMiter(10.0F);
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(blueColor);
        canvas.drawPath(blueArcPath, paint);
        canvas.restore();

        GaugeShapes.rightLineRect.set(41.0F, 0.03F, 64.93F, 41.0F);
        Path rightLinePath = GaugeShapes.rightLinePath;
        rightLinePath.reset();
        // Runs from the top edge down to the centre at about 60 degrees above the right
        // horizontal, along the boundary between the green and red bands.
        rightLinePath.moveTo(64.93F, 0.03F);
        rightLinePath.cubicTo(62.5F, 3.75F, 41.0F, 41.0F, 41.0F, 41.0F);
        paint.reset();
        paint.setFlags(1);
        paint.setStrokeWidth(0.3F);
        paint.setStrokeMiter(10.0F);
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        canvas.drawPath(rightLinePath, paint);
        canvas.restore();

        GaugeShapes.leftLineRect.set(17.0F, 0.0F, 41.5F, 41.5F);
        Path leftLinePath = GaugeShapes.leftLinePath;
        leftLinePath.reset();
        // Mirror of the right divider, about 60 degrees above the left horizontal, on the boundary
        // between the blue and green bands.
        leftLinePath.moveTo(17.0F, 0.0F);
        leftLinePath.cubicTo(19.3F, 3.77F, 41.5F, 41.5F, 41.5F, 41.5F);
        paint.reset();
        paint.setFlags(1);
        paint.setStrokeWidth(0.3F);
        paint.setStrokeMiter(10.0F);
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        canvas.drawPath(leftLinePath, paint);
        canvas.restore();

        // Needle, rotated around the gauge centre according to the ratio.
        canvas.save();
        canvas.translate(41.0F, 41.0F);
        ((Matrix) stack.peek()).postTranslate(41.0F, 41.0F);
        // Combined, rotation = 180 * ratio - 90. For example, ratio 0.25 gives -45, tilting the
        // needle halfway between left and up.
        float rotation = -(needleAngle + 90.0F);
        canvas.rotate(rotation);
        ((Matrix) stack.peek()).postRotate(rotation);
        GaugeShapes.needleRect.set(-16.87F, -30.78F, 16.87F, 0.0F);
        Path needlePath = GaugeShapes.needlePath;
        needlePath.reset();
        // A triangle pointing up from the centre, with its tip 30.78 units out and its base 7.7
        // units out and 29.22 wide; the rotation above swings it into place.
        needlePath.moveTo(0.0F, -30.78F);
        needlePath.lineTo(14.61F, -7.7F);
        needlePath.lineTo(-14.61F, -7.7F);
        needlePath.lineTo(0.0F, -30.78F);
        needlePath.close();
        paint.reset();
        paint.setFlags(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(lineColor);
        canvas.drawPath(needlePath, paint);
        canvas.restore();
        // The first restore undoes the needle's translate and rotate; the second undoes the
        // fit-to-view transform saved before the bands were drawn.
        canvas.restore();
    }

    public final void setRatio(float ratio) {
        this.ratio = ratio;
        // Invalidating schedules onDraw, so the needle moves to the new ratio.
        this.invalidate();
    }

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // attrs must not be null here or the check above throws. The TypedArray is recycled once
        // ratio has been read.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, AttrIds.ATTRS_TERTIARY, 0, 0);
        Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr\u2026ew, defStyle, 0\n        )");
        ratio = attributes.getFloat(0, 0F);
        attributes.recycle();
    }
}
