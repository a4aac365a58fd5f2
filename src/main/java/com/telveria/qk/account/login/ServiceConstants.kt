/*
 * Holds the customer service phone number as a compile-time constant.
 */
package com.telveria.qk.account.login

object ServiceConstants {
    /**
     * 客服电话号码
     */
    const val SERVICE_PHONE = "400-000-0000"
}
