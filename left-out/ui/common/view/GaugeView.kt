/*
 * Custom view that owns a chart object, configures it once during construction and then forwards
 * size changes and drawing to it. Both setup and drawing run inside try/catch, so an exception is
 * only logged under the tag and the view keeps working.
 */
package com.dranodor.bmicalculator.ui.common.view

import a.a.a_2
import android.content.Context
import android.graphics.Canvas
import android.util.Log
import android.util.AttributeSet
import com.dranodor.bmicalculator.R

class GaugeView(context: Context, attrs: AttributeSet) : org.a.e.a_2(context, attrs) {

    private val tag = "DialChart03View"
    val chart = org.a.a.a_2()

    init {
        a_2.a("DialChart03View2()")

        try {
            a_2.a("chartRender()")
            chart.g()
            chart.e().a()
            chart.a(0.65f)
            chart.a(1.0f)
            chart.b()
            chart.a()
            chart.e().c().setColor(resources.getColor(R.color.white))
            chart.e().b().color = resources.getColor(R.color.white)

        } catch (e: Exception) {
            Log.e(tag, e.toString())
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Height is doubled here: a 300×200 view passes 300f and 400f.
        chart.a(w.toFloat(), h * 2.0f)
    }

    override fun a(canvas: Canvas) {
        try {
            chart.b(canvas)
        } catch (e: Exception) {
            Log.e(tag, e.toString())
        }
    }
}
