package com.telveria.ykt.cashout.data.entity

import com.telveria.qk.withdraw.bean.CapitalAccountBean

/**
 * 简单描述：提现账户列表的结果
 * 类名 :  AccountResult
 */
data class AccountResult(
    val code: Int,
    val message: String,
    val data: List<CapitalAccountBean>
)
