package com.telveria.lib_base.ext

fun dpToPx(dp: Float): Int = DimensionUtils.dpToPx(dp)

fun spToPx(sp: Float): Int = DimensionUtils.spToPx(sp)

fun pxToDp(px: Int): Float = DimensionUtils.pxToDp(px)

fun pxToSp(px: Int): Float = DimensionUtils.pxToSp(px)
