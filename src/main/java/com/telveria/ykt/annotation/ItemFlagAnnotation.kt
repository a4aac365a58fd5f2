/*
 * Pairs an item view type with a boolean flag; both have defaults.
 */
package com.telveria.ykt.annotation

annotation class ItemFlagAnnotation(val type: Int = 0, val value: Boolean = true)
