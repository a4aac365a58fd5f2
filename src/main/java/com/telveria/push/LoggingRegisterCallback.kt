/*
 * Logs the outcome of push registration, device token on success or code and message on failure,
 * through LogUtils.
 */
package com.telveria.push

import com.telveria.lib_base.utils.log.LogUtils

class LoggingRegisterCallback internal constructor() : RegisterCallback {
    override fun onSuccess(deviceToken: String) {
        LogUtils.log("push onSuccess device token: $deviceToken")
    }

    override fun onFailure(code: String, message: String) {
        LogUtils.log("push onFailure: $code $message")
    }
}
