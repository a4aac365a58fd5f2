/*
 * Response for the caller's own ranking: rank details plus the total score.
 */
package com.telveria.qk.user.model

import com.google.gson.annotations.SerializedName

data class UserSaltRankBean(
    @SerializedName("rankInfo")
    var rankInfo: RankInfo = RankInfo(),
    @SerializedName("totalScore")
    var totalScore: Int = 0
)
