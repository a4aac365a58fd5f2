package com.telveria.qk.ui.web

import com.google.gson.annotations.SerializedName

/**
 * @Description:右上角的按钮
 */
data class RightMenuBean(
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("itemTitle")
    var itemTitle: String? = null,
    @SerializedName("itemTitleColor")
    var itemTitleColor: String? = null,
    @SerializedName("targetAction")
    var targetAction: String? = null
)
