/*
 * Groups several ItemLayoutAnnotation entries, one per view type.
 */
package com.telveria.ykt.annotation

annotation class ItemLayoutsAnnotation(val value: Array<ItemLayoutAnnotation>)
