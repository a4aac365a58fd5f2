/*
 * Holds notice text with a Long ruleId and an Int skipType, and each is null when Gson finds no
 * matching key.
 */
package com.telveria.qk.study.data.dto

import com.google.gson.annotations.SerializedName

data class Notice(
    @SerializedName("notice")
    var notice: String? = null,
    @SerializedName("ruleId")
    var ruleId: Long? = null,
    @SerializedName("skipType")
    var skipType: Int? = null
)
