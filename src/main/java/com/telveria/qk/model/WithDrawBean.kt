/*
 * The generated equals compares the ids array by reference, not by content.
 */
package com.telveria.qk.model

data class WithDrawBean(val amount: String, val ids: IntArray)
