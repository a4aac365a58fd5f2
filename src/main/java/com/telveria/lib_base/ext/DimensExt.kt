package com.telveria.lib_base.ext

fun dpToPx(dp: Float): Int = DimensionUtils.dpToPx(dp)

fun spToPx(sp: Float): Int = DimensionUtils.spToPx(sp)

fun pxToDp(px: Int): Float = DimensionUtils.pxToDp(px)

fun pxToSp(px: Int): Float = DimensionUtils.pxToSp(px)

typealias DimensExt = DimensionUtils

fun dp(dp: Float): Int = dpToPx(dp)

val Float.dp: Int get() = dpToPx(this)

val Float.dpToPx: Int get() = dpToPx(this)

fun Float.dp2px(): Int = dpToPx(this)

@JvmName("dp2pxOf")
fun dp2px(dp: Float): Int = dpToPx(dp)

fun toPx(dp: Float): Int = dpToPx(dp)

/**
 * The tree holds no dimen resources; this value is a size in dp.
 */
fun Int.dimenToPx(): Int = dpToPx(toFloat())
