/*
 * Gson fills these fields from a captcha response by their serialized names. Since every parameter
 * has a default, Kotlin also generates a no-argument constructor, and repMsg, typed Any, accepts
 * any JSON shape.
 */
package com.telveria.ykt.captcha.data.bean

import com.google.gson.annotations.SerializedName

data class CaptchaBean(
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("repCode")
    var repCode: String = "",
    @SerializedName("repData")
    var repData: RepData = RepData(),
    @SerializedName("repMsg")
    var repMsg: Any = Any(),
    @SerializedName("success")
    var success: Boolean = false
)
