/*
 * Gson model for one line of an origin clip, holding its order, start and end seconds, and
 * original and translated text. Every field is nullable with a null default, so JSON keys that are
 * absent leave nulls that readers must handle.
 */
package com.telveria.qk.dubbing.data.dto

import com.google.gson.annotations.SerializedName

data class DubOriginItem(
    @SerializedName("dubOriginId")
    var dubOriginId: Int? = null,
    @SerializedName("dubOriginItemId")
    var dubOriginItemId: Int? = null,
    @SerializedName("endSecond")
    var endSecond: Int? = null,
    @SerializedName("orderNum")
    var orderNum: Int? = null,
    @SerializedName("originText")
    var originText: String? = null,
    @SerializedName("startSecond")
    var startSecond: Int? = null,
    @SerializedName("translationText")
    var translationText: String? = null
)
