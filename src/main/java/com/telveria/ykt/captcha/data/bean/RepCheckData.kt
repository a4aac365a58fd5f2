/*
 * Carries the captcha type, serialized under the key "captchaType".
 */
package com.telveria.ykt.captcha.data.bean

import com.google.gson.annotations.SerializedName

data class RepCheckData(
    @SerializedName("captchaType")
    var captchaType: String? = null
)
