/*
 * Gson model of the raw record behind a ranking entry, holding area, user, type and score values;
 * every property has a default, so a no-argument instance is all zeros and empty.
 */
package com.telveria.qk.user.model

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("areaId")
    var areaId: Int = 0,
    @SerializedName("keySuf")
    var keySuf: String = "",
    @SerializedName("salt")
    var salt: Int = 0,
    @SerializedName("scoreValue")
    var scoreValue: Int = 0,
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("userId")
    var userId: Int = 0
)
