/*
 * Pairs a numeric code with a message.
 */
package com.telveria.qk.withdraw.bean

/**
 * 简单描述：SmsResult
 * 类名 : SmsResult
 */
data class SmsResult(
    val code: Int,
    val message: String
) {
    /**
     * Output is labelled GetSMSResult, not SmsResult.
     */
    override fun toString(): String = "GetSMSResult(code=$code, message=$message)"
}
