package com.telveria.lib_base.utils.log

import android.content.Context
import com.telveria.lib_base.concurrent.runOnSingleThread
import com.telveria.lib_base.utils.time.ServerClock
import java.io.File
import java.text.SimpleDateFormat

/**
 * One log file a day under files/log, for the log upload in the about page.
 */
object YLog {
    private var dir: File? = null

    fun init(context: Context) {
        dir = File(context.filesDir, "log").apply { mkdirs() }
    }

    /** Appends a timed line to today's file, in call order, off the calling thread. */
    fun write(text: String) {
        // Before init there is no directory, and the line is dropped.
        val logDir = dir ?: return
        // Time is taken on the caller's thread, so the stamp matches the call and not the delayed
        // write.
        val now = ServerClock.nowDate()
        runOnSingleThread {
            File(logDir, SimpleDateFormat("yyyy-MM-dd").format(now) + ".log")
                .appendText(SimpleDateFormat("HH:mm:ss.SSS ").format(now) + text + "\n")
        }
    }

    fun getLogFiles(): Array<File> = dir?.listFiles() ?: emptyArray()
}
