/*
 * Gson-mapped rank details: current and earlier rank, a total and nested info; missing fields
 * default.
 */
package com.telveria.qk.exe.bean

import com.google.gson.annotations.SerializedName

data class RankInfo(
    @SerializedName("beforeRank")
    var beforeRank: Int = 0,
    @SerializedName("currentTotal")
    var currentTotal: Int = 0,
    @SerializedName("info")
    var info: Info = Info(),
    @SerializedName("rank")
    var rank: Int = 0
)
