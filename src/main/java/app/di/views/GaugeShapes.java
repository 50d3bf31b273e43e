/*
 * Static drawing objects held once and used by every gauge: one Paint, a preset frame, an empty
 * frame, and a rect with its path for each of the three arcs, the two lines and the needle.
 */
package app.di.views;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Paint, rects and paths GaugeView draws with, shared by every gauge; the drawing is 82 x 41.
 */
public final class GaugeShapes {
    /**
     * The Paint is shared, so set its style and color before drawing each shape, because the last
     * setting carries over.
     */
    public static final Paint paint = new Paint();
    public static final RectF originalFrame = new RectF(0.0F, 0.0F, 82.0F, 41.0F);
    /**
     * Every rect and path from here on starts empty and must be filled before it is drawn.
     */
    public static final RectF resizedFrame = new RectF();
    public static final RectF redArcRect = new RectF();
    public static final Path redArcPath = new Path();
    public static final RectF greenArcRect = new RectF();
    public static final Path greenArcPath = new Path();
    public static final RectF blueArcRect = new RectF();
    public static final Path blueArcPath = new Path();
    public static final RectF rightLineRect = new RectF();
    public static final Path rightLinePath = new Path();
    public static final RectF leftLineRect = new RectF();
    public static final Path leftLinePath = new Path();
    public static final RectF needleRect = new RectF();
    public static final Path needlePath = new Path();

    /**
     * No instances are made; only the static fields are used.
     */
    private GaugeShapes() {
    }
}
