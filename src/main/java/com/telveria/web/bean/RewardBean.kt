/*
 * Gson model holding a course package id and a rule id, both nullable Longs.
 */
package com.telveria.web.bean

import com.google.gson.annotations.SerializedName

data class RewardBean (
    @SerializedName("coursePackageId")
    var coursePackageId: Long? = null,
    @SerializedName("ruleId")
    var ruleId: Long? = null,
    )
