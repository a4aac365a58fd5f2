package com.telveria.qk.withdraw.bean

/**
 * 简单描述：AliAccountBody
 * 类名 :  AliAccountBody
 */
data class AliAccountBody(
    val authCode: String,
    val userId: String
)
