package com.telveria.web.bean

/**
 *@desc 提现bean
 */
data class WithDrawBean(
    val amount: String,
    val ids: IntArray,
)
