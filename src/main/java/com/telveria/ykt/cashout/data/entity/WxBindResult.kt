package com.telveria.ykt.cashout.data.entity

/**
 * 简单描述：微信绑定结果
 * 类名 :  WxBindResult
 */
data class WxBindResult(
    val code: Int,
    val message: String,
    val data: String
)
