/*
 * Immutable record of a message type, its last message info, its last time and num.
 */
package com.telveria.base.model

data class MessageTypeModel(
        val type: String,//类型
        val lastMsgInfo: String,
        val lastMessageTime: String,
        val num: Int
)
