/*
 * Groups several ItemFlagAnnotation entries into one span annotation.
 */
package com.telveria.ykt.annotation

annotation class ItemSpanAnnotation(val value: Array<ItemFlagAnnotation>)
