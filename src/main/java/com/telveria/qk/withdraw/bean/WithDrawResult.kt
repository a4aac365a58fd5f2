package com.telveria.qk.withdraw.bean

/**
 * 简单描述：WithDrawResult
 * 类名 :  WithDrawResult
 */
data class WithDrawResult(
    val code: Int,
    val message: String,
    val data: Boolean
)
