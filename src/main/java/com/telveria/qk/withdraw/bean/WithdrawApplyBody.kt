package com.telveria.qk.withdraw.bean

/**
 * 简单描述：WithdrawApplyBody
 * 类名 :  WithdrawApplyBody
 */
data class WithdrawApplyBody(
    val mobile: String,
    val shareRecordIds: IntArray,
    val userBindCapitalAccountId: Int,
    val verifyCode: String
)
