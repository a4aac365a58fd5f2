/*
 * Gson model with background and front colours as strings; an absent key stays null.
 */
package com.telveria.web.bean

import com.google.gson.annotations.SerializedName

data class ToolbarThemeBean(
    @SerializedName(value = "backgroundColor") var backgroundColor: String? = null,
    @SerializedName(value = "frontColor") var frontColor: String? = null,
)
