package com.telveria.lib_base.ext

import android.content.res.Resources

/**
 * dp/sp and px conversions with the display metrics of the device.
 */
object DimensionUtils {
    private val metrics get() = Resources.getSystem().displayMetrics

    /**
     * Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 is 27.5 + 0.5, which gives
     * 28px.
     */
    fun dpToPx(dp: Float): Int = (dp * metrics.density + 0.5f).toInt()

    fun dp(dp: Float): Int = dpToPx(dp)

    fun spToPx(sp: Float): Int = (sp * metrics.scaledDensity + 0.5f).toInt()

    fun pxToDp(px: Int): Float = px / metrics.density

    fun pxToSp(px: Int): Float = px / metrics.scaledDensity
}
