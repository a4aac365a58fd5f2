/*
 * Gson-mapped record of one quiz attempt: quiz, user and session ids plus rate, time and type,
 * each defaulting to zero.
 */
package com.telveria.qk.exe.bean

import com.google.gson.annotations.SerializedName

data class Info(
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
    var quizSessionId: Int = 0,
)
