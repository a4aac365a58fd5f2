/*
 * Holds a point change parsed from a message's JSON parameter; every field is an optional string
 * that defaults to null.
 */
package com.telveria.message.ui

import com.google.gson.annotations.SerializedName

data class SaltPointChangeInfo(
    @SerializedName("actionName")
    var actionName: String? = null,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("score")
    var score: String? = null,
    @SerializedName("type")
    var type: String? = null
)
