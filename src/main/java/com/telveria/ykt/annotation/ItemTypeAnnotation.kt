package com.telveria.ykt.annotation

/**
 * View type of a single-layout item; callers name it value, type or itemType, and SimpleAdapter
 * reads whichever is set.
 */
annotation class ItemTypeAnnotation(val value: Int = 0, val type: Int = 0, val itemType: Int = 0)
