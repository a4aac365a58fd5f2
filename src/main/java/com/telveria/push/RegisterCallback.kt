/*
 * Reports push registration: the device token, or an error code and message.
 */
package com.telveria.push

interface RegisterCallback {
    fun onSuccess(deviceToken: String)

    fun onFailure(code: String, message: String)
}
