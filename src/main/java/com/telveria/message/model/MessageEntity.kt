package com.telveria.message.model

/**
 * 消息Entity
 * @property id Int
 * @property message String
 */
data class MessageEntity(val id: Int, val message: String)
