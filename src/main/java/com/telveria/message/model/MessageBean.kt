package com.telveria.message.model

/**
 * A message, or the latest message of a type with its unread count (num); text is "title\nbody"
 * and parameter the JSON of its details.
 */
data class MessageBean(
    val id: Long,
    val type: String,
    val text: String,
    val createTime: String,
    val num: Int,
    val templateId: Long?,
    val parameter: String?
)
