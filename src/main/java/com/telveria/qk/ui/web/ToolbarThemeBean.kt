package com.telveria.qk.ui.web

import com.google.gson.annotations.SerializedName

/**
 * @Description:toolBar颜色等
 */
data class ToolbarThemeBean(
    @SerializedName("backgroundColor")
    var backgroundColor: String? = null,
    @SerializedName("frontColor")
    var frontColor: String? = null
)
