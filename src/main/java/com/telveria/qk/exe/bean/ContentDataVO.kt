/*
 * Holds one content item's figures, read from JSON by Gson, with each property filled from the key
 * named in its SerializedName annotation.
 */
package com.telveria.qk.exe.bean

import com.google.gson.annotations.SerializedName

data class ContentDataVO(
    @SerializedName("contentId") var contentId: Int = 0,
    @SerializedName("relateId") var relateId: Int = 0,
    @SerializedName("learnNumber") var learnNumber: Int = 0,
    @SerializedName("rank") var rank: Int = 0,
    @SerializedName("totalNumber") var totalNumber: Int = 0,
    @SerializedName("hasStudy") var hasStudy: Boolean = false,
    @SerializedName("starNum") var starNum: Float = 0f,
    @SerializedName("limitTime") var limitTime: Int = 0,
)
