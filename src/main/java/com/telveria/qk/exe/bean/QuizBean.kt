/*
 * Gson-mapped summary of one quiz session: timings, progress text, and correct-answer and star
 * counts.
 */
package com.telveria.qk.exe.bean

import com.google.gson.annotations.SerializedName

/**
 * endTime is typed Any, so it holds whatever JSON value Gson reads, and readers must check its
 * runtime type.
 */
data class QuizBean(
    @SerializedName("costTime")
    var costTime: Int = 0,
    @SerializedName("endTime")
    var endTime: Any = Any(),
    @SerializedName("progress")
    var progress: String = "",
    @SerializedName("quizSessionId")
    var quizSessionId: Int = 0,
    @SerializedName("rightNum")
    var rightNum: Int = 0,
    @SerializedName("starNum")
    var starNum: Int = 0,//评价星星
    @SerializedName("startTime")
    var startTime: String = ""
)
