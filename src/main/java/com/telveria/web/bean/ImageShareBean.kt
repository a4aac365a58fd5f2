/*
 * Gson model for an image share; type has no SerializedName and defaults to "5".
 */
package com.telveria.web.bean

import com.google.gson.annotations.SerializedName

data class ImageShareBean(
    @SerializedName("businessId")
    var businessId: String? = null,
    @SerializedName("image")
    var image: String? = null,
    var type: String? = "5",
)
