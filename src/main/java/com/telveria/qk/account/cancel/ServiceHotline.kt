/*
 * Holds the hotline number that CancelAccountDialog both shows and dials.
 */
package com.telveria.qk.account.cancel

/** 客服热线号码。 */
object ServiceHotline {

    const val number = "400-000-0000"
}
