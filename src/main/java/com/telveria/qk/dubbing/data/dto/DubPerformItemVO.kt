/*
 * Holds one performed dubbing segment as Gson parses it from JSON, each property bound to the key
 * in its SerializedName annotation, so renaming a Kotlin property leaves the wire format
 * unchanged.
 */
package com.telveria.qk.dubbing.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor, and keys
 * missing from the JSON stay null.
 */
data class DubPerformItemVO(
    @SerializedName("dubOriginId")
    var dubOriginId: Int? = null,
    @SerializedName("dubOriginItemId")
    var dubOriginItemId: Int? = null,
    @SerializedName("dubPerformId")
    var dubPerformId: Long? = null,
    @SerializedName("dubPerformItemId")
    var dubPerformItemId: Int? = null,
    @SerializedName("endSecond")
    var endSecond: Int? = null,
    @SerializedName("orderNum")
    var orderNum: Int? = null,
    @SerializedName("originText")
    var originText: String? = null,
    @SerializedName("performItemScore")
    var performItemScore: Int? = null,
    @SerializedName("performItemUrl")
    var performItemUrl: String? = null,
    @SerializedName("startSecond")
    var startSecond: Int? = null,
    @SerializedName("translationText")
    var translationText: String? = null
)
