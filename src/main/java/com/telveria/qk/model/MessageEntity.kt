/*
 * Pairs an integer id with a message text as an immutable value.
 */
package com.telveria.qk.model

data class MessageEntity(val id: Int, val message: String)
