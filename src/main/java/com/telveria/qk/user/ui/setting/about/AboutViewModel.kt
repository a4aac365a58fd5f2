/*
 * Uploads the log files YLog reports in one batch, then copies the returned URLs to the clipboard
 * as a Base64-encoded list. Success and error texts both go out through messageLiveData, which the
 * activity turns into a toast.
 */
package com.telveria.qk.user.ui.setting.about

import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telveria.base.app.BaseApplication
import com.telveria.base.user.UserSession
import com.telveria.lib_base.ext.launchSafely
import com.telveria.lib_base.ext.toBase64
import com.telveria.lib_base.utils.log.YLog
import com.telveria.qk.user.remote.UserRemoteDelegate
import javax.inject.Inject

class AboutViewModel @Inject constructor(userInfoProvide: UserSession) :
    ViewModel() {

    val userInfoProvider = userInfoProvide

    val messageLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    /**
     * 上传日志
     */
    fun uploadLogs() {
        // Any thrown error goes to the error lambda, which posts its message instead. If the
        // upload returns no data, logStrings is null and the copied text is the encoding of
        // "null".
        launchSafely(block = {
            val pathList = YLog.getLogFiles()
            val uploadResult = UserRemoteDelegate.uploadOssFileBatch(
                pathList.toList(),
                "qk",
                "2",
                "text/plain"
            ).data
            val logStrings = uploadResult?.map { it.url }
            val clipboardManager = ContextCompat.getSystemService(BaseApplication.context, ClipboardManager::class.java)
            val clipData = ClipData.newPlainText("Label",
                logStrings.toString().toBase64())
            clipboardManager?.setPrimaryClip(clipData)
            messageLiveData.postValue("神秘代码复制到剪切板了,快发送给辅师吧!")
        }, error = {
            messageLiveData.postValue(it.message.toString())
        })
    }

}
