package com.telveria.qk.ui.web

import com.google.gson.annotations.SerializedName

/**
 * 奖励参数
 */
data class RewardBean(
    @SerializedName("coursePackageId")
    var coursePackageId: Long? = null,
    /** 规则ID */
    @SerializedName("ruleId")
    var ruleId: Long? = null
)
