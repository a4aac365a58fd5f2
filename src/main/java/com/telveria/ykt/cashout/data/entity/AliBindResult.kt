package com.telveria.ykt.cashout.data.entity

/**
 * 简单描述：支付宝绑定结果
 * 类名 :  AliBindResult
 */
data class AliBindResult(
    val code: Int,
    val message: String,
    val data: String
)
