/*
 * Gson model holding a background colour, an image and a visibility flag, each nullable and
 * defaulting to null.
 */
package com.telveria.web.bean

import com.google.gson.annotations.SerializedName

data class Background(
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("isShow")
    var isShow: Boolean? = null
)
