/*
 * Gson model of a right-hand menu item: an image URL, a title with its colour and a target action
 * string, with every field defaulting to null.
 */
package com.telveria.web.bean

import com.google.gson.annotations.SerializedName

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
