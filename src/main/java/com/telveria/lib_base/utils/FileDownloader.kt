/*
 * Downloads a URL into the receiver file inside a Runnable handed to runOnCachedThread, creating
 * parent directories first. The response is copied through okio buffers in 10240-byte chunks (1024
 * * 10), then success or fail is invoked from within that Runnable.
 */
package com.telveria.lib_base.utils

import com.telveria.lib_base.concurrent.runOnCachedThread
import java.io.File
import java.net.URL
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

/**
 * 下载文件
 */
fun File.downLoad(
    url: String, success: (() -> Unit)? = null,
    fail: (() -> Unit)? = null
) {
    val runnable = object : Runnable {
        override fun run() {
            val parent = this@downLoad.parentFile
            parent?.mkdirs()
            var mSink: BufferedSink? = null
            var mSource: BufferedSource? = null
            try {
                val u = URL(url)
                // The connection is opened inside the try, so a bad URL or network error here
                // calls fail.
                val inputStream = u.openConnection().getInputStream()
                if (!this@downLoad.exists()) {
                    this@downLoad.createNewFile()
                }
                // sink() opens without append, so an existing file is overwritten from the start
                // rather than extended.
                mSink = this@downLoad.sink().buffer()
                mSource = inputStream.source().buffer()
                val readBuffer = 1024 * 10
                val buffer = ByteArray(readBuffer)
                var read: Int
                // read returns -1 at end of stream; each pass writes only the bytes just read, so
                // a short last chunk is not padded.
                while (mSource.read(buffer).also { read = it } != -1) {
                    mSink.write(buffer, 0, read)
                }
                mSink.flush()
                success?.invoke()
            } catch (e: Exception) {
                fail?.invoke()
            } finally {
                try {
                    mSink?.close()
                    mSource?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    runOnCachedThread(runnable)
}
