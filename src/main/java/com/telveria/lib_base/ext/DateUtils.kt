/*
 * Converts day, hour and minute counts to milliseconds, parses and formats dates with
 * SimpleDateFormat patterns, and tests whether a Date falls on the current local day. DateUtils
 * only forwards to the extension functions.
 */
package com.telveria.lib_base.ext

import com.telveria.lib_base.utils.time.ServerClock
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * For example, 1 day gives 86,400,000.
 */
fun daysToMillis(day: Int): Long = day * 24 * 60 * 60 * 1000L

fun hoursToMillis(hour: Int): Long = hour * 60 * 60 * 1000L

fun minutesToMillis(minute: Int): Long = minute * 60 * 1000L

fun Date.minus(date: Date?): Long = time - (date?.time ?: 0)

fun Date.isToday(): Boolean {
    val dayTime = daysToMillis(1)
    // timezoneOffset is in minutes west of UTC, so subtracting it moves both instants to local
    // time before they are truncated to whole days.
    val timeZoneOffset = minutesToMillis(timezoneOffset)
    // The two values match only inside the same local calendar day, and the current time comes
    // from ServerClock.now().
    return (getTime() - timeZoneOffset) / dayTime * dayTime == (ServerClock.now() - timeZoneOffset) / dayTime * dayTime
}

/**
 * 日期转化
 */
fun String.toDate(formatStr: String): Date? {
    val format = SimpleDateFormat(formatStr)
    var date: Date? = null
    try {
        date = format.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

fun String.toMillis(): Long {
    // 按“时:分:秒”解析为毫秒，失败时返回 0
    val startTimeMillis = this.toDate("HH:mm:ss")?.let { it.time - ("00:00:00".toDate("HH:mm:ss")?.time ?: 0L) } ?: 0L
    return startTimeMillis
}

/**
 * 日期转化
 */
fun Date.toString(formatStr: String): String {
    val date = SimpleDateFormat(formatStr)
    return date.format(this)
}

object DateUtils {
    fun toDate(text: String, formatStr: String): Date? = text.toDate(formatStr)

    fun parse(text: String, formatStr: String): Date? = text.toDate(formatStr)

    fun format(date: Date, formatStr: String): String = date.toString(formatStr)

    fun isToday(date: Date): Boolean = date.isToday()

    fun toMillis(text: String): Long = text.toMillis()
}
