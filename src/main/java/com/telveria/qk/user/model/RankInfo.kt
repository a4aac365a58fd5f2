/*
 * Nested rank details: rank and beforeRank are strings, held beside currentTotal and the raw Info
 * record.
 */
package com.telveria.qk.user.model

import com.google.gson.annotations.SerializedName

data class RankInfo(
    @SerializedName("beforeRank")
    var beforeRank: String = "",
    @SerializedName("currentTotal")
    var currentTotal: Int = 0,
    @SerializedName("info")
    var info: Info = Info(),
    @SerializedName("rank")
    var rank: String = ""
)
