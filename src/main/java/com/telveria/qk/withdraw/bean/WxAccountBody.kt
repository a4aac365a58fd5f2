package com.telveria.qk.withdraw.bean

/**
 * 简单描述：WxAccountBody
 * 类名 :  WxAccountBody
 */
data class WxAccountBody(
    val wxOpenId: String,
    //微信昵称
    val wxUserName: String
)
