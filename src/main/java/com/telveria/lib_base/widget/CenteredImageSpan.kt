package com.telveria.lib_base.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An ImageSpan drawn centred on the text line instead of sitting on the baseline.
 */
class CenteredImageSpan(drawable: Drawable?) : ImageSpan(drawable!!) {
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val fm = paint.fontMetricsInt
        // The text centre is the baseline plus (descent + ascent) / 2, with ascent negative. E.g.
        // ascent -28, descent 8 and image height 20 put the image top at y - 20.
        val transY = y + (fm.descent + fm.ascent) / 2 - drawable.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
