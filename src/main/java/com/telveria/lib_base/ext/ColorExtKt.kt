/*
 * Parses color strings into ARGB ints; Color.parseColor throws on unrecognized input.
 */
package com.telveria.lib_base.ext

import android.graphics.Color

fun String.toColor(): Int {
    return Color.parseColor(this)
}

fun parseHexColor(color: String): Int = color.toColor()
