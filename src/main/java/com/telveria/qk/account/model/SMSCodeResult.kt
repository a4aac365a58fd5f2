package com.telveria.qk.account.model

/**
 * 短信验证码发送结果（不带 BaseResult 外壳）：data 为 "true" 表示已发送
 */
data class SMSCodeResult(val code: String?, val msg: String?, val data: String?)
