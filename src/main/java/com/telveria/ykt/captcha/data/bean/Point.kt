package com.telveria.ykt.captcha.data.bean

/**
 * Drag position in puzzle-image pixels, sent as {"x":..,"y":..}.
 */
data class Point(val x: Int, val y: Int)
