/*
 * Gson-mapped ranking entry for one user; absent JSON fields keep empty-string, zero or
 * default-object values.
 */
package com.telveria.qk.exe.bean

import com.google.gson.annotations.SerializedName

data class RankDataBean(
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("rankInfo")
    var rankInfo: RankBean = RankBean(),
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("userName")
    var userName: String = ""
)
