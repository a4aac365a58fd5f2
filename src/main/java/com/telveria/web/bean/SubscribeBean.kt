/*
 * Gson model with all-default fields, so any key missing from the JSON keeps its default.
 */
package com.telveria.web.bean

import com.google.gson.annotations.SerializedName

data class SubscribeBean(
    @SerializedName(value = "reserved") var reserved: String = "",
    @SerializedName(value = "scene") var scene: Int = 0,
    @SerializedName(value = "templateId") var templateId: String = ""
)
