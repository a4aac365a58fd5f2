/*
 * Holds a Gson-mapped sign-in record with streak and total day counts, and tells whether its
 * creation time falls on today.
 */
package com.telveria.task.data.dto

import com.google.gson.annotations.SerializedName
import com.telveria.lib_base.ext.DateUtils

/**
 * 签到记录
 */
data class SigninRecordDto(
    /*
     *签到情况
     */
    @SerializedName("dayToScore")
    var dayToScore: List<Int>? = null,
    /*
     *持续签到天数
     */
    @SerializedName("keepDay")
    var keepDay: Int? = null,
    /*
     *累计签到天数
     */
    @SerializedName("sumDay")
    var sumDay: Int? = null,
    /**
     * 创建时间
     */
    @SerializedName("createTime")
    var createTime: String? = null
) {

    fun todayIsSignin(): Boolean {
        return createTime?.let{
            val date= DateUtils.toDate(it, "yyyy-MM-dd HH:mm:ss")
            date?.let {
               return DateUtils.isToday(date)
            }
        } ?:run {
            // Reached when createTime is null or toDate gives null, so either case counts as not
            // signed in today.
            return false
        }
    }
}
