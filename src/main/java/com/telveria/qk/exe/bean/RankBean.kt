/*
 * Gson-mapped rank entry with the same six integer fields and JSON keys as Info, so one JSON row
 * parses the same way into either type.
 */
package com.telveria.qk.exe.bean

import com.google.gson.annotations.SerializedName

data class RankBean(
    @SerializedName("quizId")
    var quizId: Int = 0,
    @SerializedName("rate")
    var rate: Int = 0,
    @SerializedName("time")
    var time: Int = 0,
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("quizSessionId")
    var quizSessionId: Int = 0
)
