/*
 * Groups several ViewConfig entries into one annotation on an item class.
 */
package com.telveria.ykt.annotation

annotation class ItemDecorationsAnnotation(val value: Array<ViewConfig>)
