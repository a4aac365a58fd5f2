/*
 * Gson-mapped data for sharing a quiz result: user name and avatar, chapter name, right and total
 * question counts, right rate, exceedUser and cost time.
 */
package com.telveria.qk.exe.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a zero or empty default, so the class gets a no-arg constructor and JSON
 * keys that are absent keep those defaults.
 */
data class QuizShareBean(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("chapterName")
    var chapterName: String = "",
    @SerializedName("costTime")
    var costTime: Int = 0,
    @SerializedName("exceedUser")
    var exceedUser: Int = 0,
    @SerializedName("rightQuestion")
    var rightQuestion: Int = 0,
    @SerializedName("rightRate")
    var rightRate: Int = 0,
    @SerializedName("totalQuestion")
    var totalQuestion: Int = 0,
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("userName")
    var userName: String = ""
)
