/*
 * Gson model for toolbar settings. Every field is nullable and defaults to null, so a missing key
 * stays distinct from false or empty.
 */
package com.telveria.web.bean

import com.google.gson.annotations.SerializedName

data class ToolbarBean(
    @SerializedName(value = "background") var background: Background? = null,
    @SerializedName(value = "isShow") var isShow: Boolean? = null,
    @SerializedName(value = "leftMenu") var leftMenu: Menu? = null,
    @SerializedName(value = "rightMenu") var rightMenu: Menu? = null,
    @SerializedName(value = "title") var title: Menu? = null
)
