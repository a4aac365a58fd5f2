package com.telveria.qk.withdraw.bean

/**
 * 简单描述：CapitalAccountBean
 * 类名 :  CapitalAccountBean
 */
data class CapitalAccountBean(
    val wxOpenId: String,
    val accountType: String,
    val parentUserId: Int,
    val wxUserName: String,
    val aliNickName: String,
    val userId: Int,
    val userBindCapitalAccountId: String,
    val aliUserId: String,
    val status: Int
)
