/*
 * Value type for one sort option; data-class equality compares name, key and value.
 */
package com.telveria.qk.dubbing.dubbingworks

data class Sort(val name: String, val key: String, val `value`: String)
