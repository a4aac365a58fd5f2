/*
 * Starts an MP3 recording for the web page once audio and storage permissions are granted. It
 * writes to a new file in the data directory and shares state through the activity. lastJsCall
 * holds the output path and mp3Recorder holds the recorder. The recorder's handler reports the
 * result later: the file goes to webViewModel on success, and onRecordFailed is called on failure.
 * Failure is also reported when the directory cannot be created or start throws.
 */
package com.telveria.web

import android.Manifest
import android.os.Handler
import android.os.Message
import com.czt.mp3recorder.MP3Recorder
import com.telveria.lib_base.utils.StorageUtils
import com.telveria.lib_base.utils.log.LogUtils
import com.telveria.lib_base.widget.toast.ToastManager
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 *desc   :请求录音权限
 */
class RecordPermissionTask(private val activity: WebViewActivity) : Runnable {
    override fun run() {
        activity.permissions(arrayOf(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE), {
            activity.lastJsCall = StorageUtils.mFileHelper.getDataDirectoryPath()
            val file = File(activity.lastJsCall ?: "")
            if (file.exists() || file.mkdirs()) {
                // The name is the directory string with a random UUID and ".mp3" appended, so each
                // recording gets a new file.
                activity.lastJsCall = StorageUtils.mFileHelper.getDataDirectoryPath().toString() + UUID.randomUUID().toString() + ".mp3"
                LogUtils.log("filePath", "${activity.lastJsCall}")
                activity.mp3Recorder = MP3Recorder(File(activity.lastJsCall ?: ""))
                activity.mp3Recorder?.setHandler(object : Handler() {
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        // Messages 22 and -1 both count as failure and trigger the same toast and
                        // onRecordFailed call.
                        if (msg.what == 22 || msg.what == -1) {
                            ToastManager.show("录音失败，请重试")
                            activity.onRecordFailed()
                        }
                        if (msg.what == 0) {
                            // The path is read from lastJsCall when the message arrives, not when
                            // the handler was created.
                            activity.webViewModel.submitRecording(File(activity.lastJsCall ?: ""))
                        }
                    }
                })
                try {
                    activity.mp3Recorder?.start(-1)
                    // Audio is muted only after start returns without throwing.
                    activity.muteAudio(true)
                } catch (e: IOException) {
                    e.printStackTrace()
                    ToastManager.show("录音失败，请重试")
                    activity.onRecordFailed()
                }
            } else {
                // A failed directory creation is sent to the crash reporter as well as shown to
                // the user.
                CrashReport.postCatchedException(RuntimeException("录音文件目录创建失败"))
                ToastManager.show("录音失败，请重试")
                activity.onRecordFailed()
            }

        })
    }
}
