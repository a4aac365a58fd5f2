/*
 * Pairs an item view type with a layout resource id; both default to 0.
 */
package com.telveria.ykt.annotation

annotation class ItemLayoutAnnotation(val type: Int = 0, val layoutRes: Int = 0)
