/*
 * Pairs a user's name and avatar with their RankInfo for Gson parsing; missing fields keep
 * defaults.
 */
package com.telveria.qk.exe.bean

import com.google.gson.annotations.SerializedName

data class UserRankBean(
    @SerializedName("rankInfo")
    var rankInfo: RankInfo = RankInfo(),
    @SerializedName("userName")
    var userName: String = "",
    @SerializedName("avatar")
    var avatar: String = ""
)
