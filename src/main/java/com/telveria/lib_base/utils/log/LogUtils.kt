package com.telveria.lib_base.utils.log

import android.content.Context
import android.util.Log

/**
 * Writes to logcat and to the log files of YLog; the arguments are joined with spaces.
 */
object LogUtils {
    private const val TAG = "LogUtils"

    fun init(context: Context) = YLog.init(context)

    fun log(vararg msg: Any?) = d(*msg)

    fun logDebug(vararg msg: Any?) = d(*msg)

    fun logError(vararg msg: Any?) = e(*msg)

    fun d(vararg msg: Any?) = write(Log.DEBUG, msg)

    fun e(vararg msg: Any?) = write(Log.ERROR, msg)

    private fun write(priority: Int, msg: Array<out Any?>) {
        // A Throwable argument logs its full stack trace, and a null argument prints as "null".
        val text = msg.joinToString(" ") { if (it is Throwable) Log.getStackTraceString(it) else it.toString() }
        Log.println(priority, TAG, text)
        // Logcat always gets the line; the file only gets it after YLog.init.
        YLog.write(text)
    }
}
