package com.telveria.ykt.captcha.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Puzzle images (plain Base64), the token of this captcha and the key that encrypts the point.
 */
data class RepData(
    @SerializedName("originalImageBase64")
    var originalImageBase64: String? = null,
    @SerializedName("jigsawImageBase64")
    var jigsawImageBase64: String? = null,
    @SerializedName("token")
    var token: String = "",
    @SerializedName("secretKey")
    var secretKey: String = ""
)
