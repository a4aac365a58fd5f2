/*
 * Compares two Calendars field by field, each in its own time zone. Each finer check first
 * requires the coarser fields to match, so the same day implies the same month and year.
 */
package com.telveria.lib_base.ext

import java.util.Calendar

/**
 * 根据选择的日期，判断是否是同一年
 */
fun Calendar.isSameYear(calendar: Calendar): Boolean {
    return get(Calendar.YEAR) == calendar[Calendar.YEAR]
}

/**
 * 根据选择的日期，判断是否是同一月
 */
fun Calendar.isSameMonth(calendar: Calendar): Boolean {
    return isSameYear(calendar) && get(Calendar.MONTH) == calendar[Calendar.MONTH]
}

/**
 * 根据选择的日期，判断是否是同一天
 */
fun Calendar.isSameDay(calendar: Calendar): Boolean {
    return isSameMonth(calendar) && get(Calendar.DAY_OF_MONTH) == calendar[Calendar.DAY_OF_MONTH]
}
