/*
 * Backs a web screen by uploading a recorded audio file and up to nine images through
 * UserRepository, and by fetching and submitting subscription data. Each request runs through
 * launch with a success block and an error block. Results are posted with postValue to lazily
 * created LiveData that the UI observes. Only the audio upload keeps its Job, so cancelJob affects
 * that request alone.
 */
package com.telveria.qk.ui.web

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telveria.base.model.RecodeFileEntity
import com.telveria.framework.app.BaseApplication
import com.telveria.framework.ext.launch
import com.telveria.framework.utils.ImageUtils
import com.telveria.framework.widget.toast.ToastUtils
import com.telveria.qk.data.UserRepository
import com.telveria.qk.model.SubscribeBean
import com.telveria.qk.model.SubscribeMsgBean
import com.telveria.qk.model.UploadFileResult
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class WebViewModel : ViewModel() {

    val showDialogBean by lazy { MutableLiveData<WebDialogBean>() }

    val uploadFileResult by lazy { MutableLiveData<UploadFileResult>() }

    val imageUploadResult by lazy { MutableLiveData<List<String>>() }

    val callJs by lazy { MutableLiveData<String>() }
    var dialogBean: WebDialogBean? = null

    /**
     * Holds only the latest audio upload; a second uploadFile call replaces it without cancelling
     * the first.
     */
    var job: Job? = null

    val subscribeBean by lazy { MutableLiveData<SubscribeBean>() }

    //取消仍在运行的上传任务
    fun cancelJob() {
        if (job?.isActive == true) {
            job?.cancel()
        }
    }

    //上传录音文件，完成后删除本地文件
    fun uploadFile(file: File) {
        // Files of 100 bytes or less are skipped with no result posted, so an observer waiting on
        // uploadFileResult hears nothing.
        if (file.exists() && file.length() > 100) {
            this.job = launch({
                val result = UserRepository.uploadFile(file = file, component = "qk", atlasType = "2")
                if (result.isSuccess) {
                    uploadFileResult.postValue(UploadFileResult(true, "", (result.data as RecodeFileEntity?)?.url ?: ""))
                } else {
                    uploadFileResult.postValue(UploadFileResult(false, "  ，请重试", ""))
                    CrashReport.postCatchedException(RuntimeException("录音文件上传失败" + result.msg))
                }
                // The local file is removed after success and after a reported failure alike, so
                // it cannot be re-sent from disk.
                if (file.exists()) {
                    file.delete()
                }
            }, {
                // A cancellation triggered by cancelJob posts no result and leaves the file on
                // disk.
                if (it is CancellationException) {

                } else {
                    uploadFileResult.postValue(UploadFileResult(false, "录音失败，请重试", ""))
                    CrashReport.postCatchedException(RuntimeException("录音文件上传失败${it.message}"))
                    if (file.exists()) {
                        file.delete()
                    }
                }
            })
        }
    }

    //图片数量最多9个
    fun uploadImages(list: MutableList<String>) {
            launch({
                val imageFiles = mutableListOf<File>()
                // With 12 paths only the first 9 are processed; an empty list still calls the
                // repository with no files.
                list.subList(0, if (list.size > 9) 9 else list.size).forEach { path ->
                    val bitmap = ImageUtils.decodeBitmap(path, 720, 1280)
                    val sdirectory = BaseApplication.instance().externalCacheDir
                    val s = "${sdirectory?.absolutePath}/${UUID.randomUUID()}.jpg"
                    ImageUtils.saveBitmap(BaseApplication.instance(), bitmap, s)
                    imageFiles.add(File(s))
                }
                val count = imageFiles.size
                val result = UserRepository.uploadImages(images = imageFiles, component = "qk", atlasType = "2", contentType = "image/png")
                val data = result.data as List<RecodeFileEntity>?
                val data1 = data?.map{it.url}
                // Null data from the repository is posted as an empty list rather than null.
                imageUploadResult.postValue(data1?: emptyList())
                val size = data1?.size?:0
                // Example: 9 files sent and 7 URLs returned gives a toast reporting 2 failures.
                if(size < count){
                    ToastUtils.show("${count-size}张图片上传失败了")
                }
            }, {
                ToastUtils.show(it.message)
            })
    }

    //获取订阅信息
    fun subscribeInfo() {
        launch({
            val result = UserRepository.subscribeInfo(type = "0")
            if (result.isSuccess) {
                subscribeBean.postValue(result.data)
            } else {
                ToastUtils.show(result.msg)
            }
        }, {
            ToastUtils.show(it.message)
        })
    }

    //提交订阅消息
    fun subscribeMsg(bean: SubscribeMsgBean) {
        launch({
            // The repository result is ignored; only a thrown error reaches the user, as a toast.
            UserRepository.subscribeMsg(bean)
        }, {
            ToastUtils.show(it.message)
        })
    }
}
