/*
 * Holds two integer constants, STYLE_ONE and STYLE_TWO, as compile-time values.
 */
package com.telveria.player.ui.dialog

object DialogStyle {
    const val STYLE_ONE = 1
    const val STYLE_TWO = 2
}
