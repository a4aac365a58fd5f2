/*
 * Holds the same five serialized fields as CaptchaBean, except that repData is a RepCheckData and
 * repMsg is a String. All fields default to false, empty, or a fresh RepCheckData.
 */
package com.telveria.ykt.captcha.data.bean

import com.google.gson.annotations.SerializedName

data class CaptchaCheckBean(
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("repCode")
    var repCode: String = "",
    @SerializedName("repData")
    var repData: RepCheckData = RepCheckData(),
    @SerializedName("repMsg")
    var repMsg: String = "",
    @SerializedName("success")
    var success: Boolean = false
)
