/*
 * Streams a URL into a file on a cached worker thread and posts start, progress, success and
 * failure to a main-thread Handler. Cancelling works through a generation counter: each download
 * remembers the value it started with, and setDownloadEnabled(false) bumps it, so an older loop
 * sees the mismatch, deletes its partial file and returns without any further callback.
 */
package com.telveria.lib_base.utils

import android.os.Handler
import android.os.Looper
import com.telveria.lib_base.concurrent.runOnCachedThread
import java.io.File
import java.net.URL

/**
 * Downloads one file at a time on a worker thread; the callbacks run on the main thread.
 */
object DownloadManager {
    /**
     * Volatile so the worker loop sees changes made from the main thread.
     */
    @Volatile
    private var enabled = true

    @Volatile
    private var generation = 0

    fun getInstance() = this

    /** false stops a running download without further callbacks. */
    fun setDownloadEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) generation++
    }

    fun download(url: String?, path: String, name: String, callback: DownloadCallback) {
        // Turning enabled back on leaves generation alone, so a run cancelled earlier stays
        // cancelled.
        enabled = true
        val id = generation
        val main = Handler(Looper.getMainLooper())
        main.post { callback.onStart() }
        runOnCachedThread {
            val file = File(path, name)
            try {
                // Any exception from here on, a null or malformed url included, is posted to
                // onFailure.
                val connection = URL(url).openConnection()
                // contentLength is -1 when the size is unknown; progress then stays at 0.
                val total = connection.contentLength
                connection.getInputStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0
                        var percent = -1
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            // The check comes before the write, so a cancelled run writes no more
                            // bytes.
                            if (!enabled || id != generation) {
                                file.delete()
                                return@runOnCachedThread
                            }
                            output.write(buffer, 0, read)
                            done += read
                            // The Long multiply keeps done * 100 from overflowing Int; 4096 of
                            // 8192 bytes gives 50.
                            val current = if (total > 0) (done * 100L / total).toInt() else 0
                            // A post happens only when the whole percent changes, so there are at
                            // most about 101 progress posts.
                            if (current != percent) {
                                percent = current
                                // Copied into a val because the posted lambda runs later, after
                                // done has moved on.
                                val downloaded = done
                                main.post { callback.onProgress(current, url, file.absolutePath, downloaded, total) }
                            }
                        }
                    }
                }
                main.post { callback.onSuccess(file.absolutePath) }
            } catch (e: Exception) {
                // A partial file is left in place on failure.
                main.post { callback.onFailure(e) }
            }
        }
    }

    interface DownloadCallback {
        fun onStart()

        fun onProgress(progress: Int, url: String?, fileAbsolutePath: String?, curProgress: Int, totalProgress: Int)

        fun onFailure(e: Exception?)

        fun onSuccess(fileAbsolutePath: String?)
    }
}
