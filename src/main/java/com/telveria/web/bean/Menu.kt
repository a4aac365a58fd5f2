/*
 * Gson model of a menu entry that pairs an action string with display data (icon, text, text
 * colour and a bold flag), all nullable.
 */
package com.telveria.web.bean

import com.google.gson.annotations.SerializedName

data class Menu (
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("isBold")
    var isBold: Boolean? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("textColor")
    var textColor: String? = null
)
