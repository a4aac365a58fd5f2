package com.telveria.lib_base.utils

import com.telveria.lib_base.ext.toDate
import com.telveria.lib_base.ext.toString

object TimeFormatter {
    /** Seconds as mm:ss, e.g. 125 gives "02:05". */
    fun formatTime(seconds: Int): String = String.format("%02d:%02d", seconds / 60, seconds % 60)

    /**
     * Same mm:ss as formatTime. Minutes never roll into hours, so 3725 gives "62:05".
     */
    fun format(seconds: Int): String = formatTime(seconds)

    fun formatMinute(seconds: Int): String = formatTime(seconds)

    /** Re-formats a date text; text that does not parse is returned as it is. */
    fun changeTimeFormat(time: String?, fromFormat: String, toFormat: String): String =
        time?.toDate(fromFormat)?.toString(toFormat) ?: time.orEmpty()
}

/**
 * Top-level form of TimeFormatter.formatTime, for callers that skip the object.
 */
fun formatTime(seconds: Int): String = TimeFormatter.formatTime(seconds)
