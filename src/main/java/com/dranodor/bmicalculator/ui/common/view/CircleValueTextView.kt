/*
 * Text view that draws only its text, in black and centred, along a 60-degree arc, bypassing
 * TextView's own drawing since super.onDraw is not called. It reads its start angle from the same
 * CircleTextViewStyle attribute as CircleTextView (default 0), but uses a smaller circle and its
 * own text-size dimension.
 */
package com.dranodor.bmicalculator.ui.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dranodor.bmicalculator.R

class CircleValueTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    private var arcStart: Int = 0
    private lateinit var path: Path
    private lateinit var rect: RectF
    private lateinit var paint: Paint


    init {
        initPaintObjects()
        val obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.CircleTextViewStyle)
        // The start angle is in degrees; 0 is three o'clock and positive sweeps run clockwise.
        this.arcStart = obtainStyledAttributes.getInt(0, 0)
        obtainStyledAttributes.recycle()
    }

    private fun initPaintObjects() {
        this.path = Path()
        this.rect = RectF()
        this.paint = Paint(1)
    }

    // Draws the text along an arc centred on the bottom middle of the view
    override fun onDraw(canvas: Canvas) {
        // A new path is made each time, since addArc adds to whatever the path already holds.
        initPaintObjects()
        val width = width.toFloat()
        val height = height.toFloat()
        val circleRadius = if (width > height) height / 3.54f else width / 3.54f
        // Example: a 354×177 view uses 177/3.54 = 50, doubled to 100; around the centre (177,177),
        // that gives bounds of (77,77)-(277,277).
        val innerRadius = 1.0f * circleRadius * 2.0f
        val circleCenterX = width / 2.0f
        val circleCenterY = (height / 1.0f)
        this.rect.set(circleCenterX - innerRadius, circleCenterY - innerRadius, circleCenterX + innerRadius, circleCenterY + innerRadius)
        this.path.addArc(this.rect, arcStart.toFloat(), 60.0f)
        val createFromAsset = Typeface.createFromAsset(getContext().assets, "fonts/Roboto-Regular.ttf")
        this.paint.style = Paint.Style.FILL_AND_STROKE
        // -16777216 is 0xFF000000, opaque black.
        this.paint.color = -16777216
        this.paint.textAlign = Paint.Align.CENTER
        this.paint.typeface = createFromAsset
        this.paint.textSize = getContext().resources.getDimension(R.dimen.font_size_circle_value_text_view)

        canvas.drawTextOnPath(getText().toString(), this.path, 0.0f, 0.0f, this.paint)
    }

    fun setArcStart(arcStart: Int) {
        this.arcStart = arcStart
    }
}
