package com.telveria.web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telveria.base.app.BaseApplication
import com.telveria.base.model.SubscribeMsgBean
import com.telveria.lib_base.ext.launch
import com.telveria.lib_base.utils.FileUtils
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.web.bean.SubscribeBean
import com.telveria.web.bean.UploadFileResult
import com.telveria.web.bean.WebDialogBean
import com.telveria.web.data.ApiWebDataSource
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.Job
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException

class WebViewModel : ViewModel() {

    var job: Job? = null
    var dialogBean: WebDialogBean? = null

    private val dialogLiveData: MutableLiveData<WebDialogBean> by lazy { MutableLiveData() }
    fun dialogLiveData() = dialogLiveData

    private val uploadResultLiveData: MutableLiveData<UploadFileResult> by lazy { MutableLiveData() }
    fun uploadResultLiveData() = uploadResultLiveData

    private val urlListLiveData: MutableLiveData<List<String>> by lazy { MutableLiveData() }
    fun urlListLiveData() = urlListLiveData

    private val stringLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    fun stringLiveData() = stringLiveData

    private val subscribeLiveData: MutableLiveData<SubscribeBean> by lazy { MutableLiveData() }
    fun subscribeLiveData() = subscribeLiveData

    fun cancelJob() {
        when {
            (job != null) && job!!.isActive -> {
                job?.cancel()
            }
        }
    }

    fun uploadRecording(file: File) {
        // Files of 100 bytes or less are skipped silently, with no result posted.
        if (file.exists() && file.length() > 100) {
            // Only the upload job is stored, so cancelJob can stop it; image and subscribe
            // requests cannot be cancelled this way.
            job = launch({
                val response =
                    ApiWebDataSource.uploadFile(file, "qk", "2")
                if (response.isSuccess) {
                    val url = response.data?.url.orEmpty()
                    uploadResultLiveData.postValue(
                        UploadFileResult(
                            true,
                            "", url
                        )
                    )
                } else {
                    uploadResultLiveData.postValue(
                        UploadFileResult(
                            false,
                            "  ，请重试", ""
                        )
                    )
                    val exception =
                        RuntimeException("录音文件上传失败" + response.msg)
                    CrashReport.postCatchedException(exception)
                }
                // The recording is deleted after any completed response, success or not, so a
                // retry needs a new recording.
                if (file.exists()) {
                    file.delete()
                }
            }, {
                // Cancellation from cancelJob posts no result and keeps the file; other errors
                // report failure and delete it.
                if (it !is CancellationException) {
                    uploadResultLiveData.postValue(
                        UploadFileResult(
                            false,
                            "录音失败，请重试", ""
                        )
                    )
                    val exception =
                        RuntimeException("录音文件上传失败" + it.message)
                    CrashReport.postCatchedException(exception)
                    if (file.exists()) {
                        file.delete()
                    }
                }
            })
        }
    }

    fun uploadImages(imagePaths: List<String>) {
        launch({
            val width = 720
            val height = 1280
            // At most the first nine paths are processed; extra ones are dropped without notice.
            val tmpPath = if (imagePaths.size > 9) {
                imagePaths.subList(0, 9)
            } else {
                imagePaths
            }
            // Each image is downsampled to fit within 720x1280 and re-saved under a random UUID
            // name in the external cache, so the originals are never uploaded or modified.
            val paths = tmpPath.map {
                val bitmap =
                    FileUtils.decodeSampledBitmap(it, width, height)
                val cachePath =
                    "${BaseApplication.context.externalCacheDir?.absolutePath}/${UUID.randomUUID()}.jpg"
                FileUtils.saveBitmap(
                    BaseApplication.context,
                    bitmap,
                    cachePath
                )
                cachePath
            }

            val response =
                ApiWebDataSource.uploadFileBatch(
                    paths.map { File(it) },
                    "qk", "2", "image/png"
                )
            val urls = response.data?.map {
                it.url
            }
            // A missing response list is posted as an empty list, so observers never receive null
            // here.
            urlListLiveData.postValue(urls ?: listOf())
            val fileCount = paths.size
            val realCount = urls?.size ?: 0
            // Failures are counted by comparing list sizes: with 9 files and 7 returned URLs the
            // toast reports 2 failed images.
            if (realCount < fileCount) {//如果上传失败
                ToastManager.show("${fileCount - realCount}张图片上传失败了")
            }
        }, {
            ToastManager.show(it.message)
        })
    }

    fun loadSubscribeData() {
        launch({
            val response = ApiWebDataSource.subscribeInfo("0")
            if (response.isSuccess) {
                subscribeLiveData.postValue(response.data)
            } else {
                ToastManager.show(response.msg)
            }
        }, {
            ToastManager.show(it.message)
        })
    }

    fun sendSubscribeMsg(bean: SubscribeMsgBean) {
        launch({
            // The response is ignored; only thrown errors reach the user.
            ApiWebDataSource.subscribeMsg(bean)
        }, {
            ToastManager.show(it.message)
        })
    }


}
