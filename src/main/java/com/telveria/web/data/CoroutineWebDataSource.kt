/*
 * Network-backed WebDataSource in which each method switches to Dispatchers.IO and builds an Api
 * service with the "token" and "time" interceptor names. It then issues one Retrofit call and
 * returns its result directly. No service instance is cached between calls, and failures propagate
 * to the caller as exceptions.
 */
package com.telveria.web.data

import com.telveria.base.model.RecodeFileEntity
import com.telveria.base.model.SubscribeMsgBean
import com.telveria.network.MultipartUtils
import com.telveria.network.NetworkManager
import com.telveria.network.model.BaseResult
import com.telveria.web.bean.SubscribeBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

internal object CoroutineWebDataSource : WebDataSource {

    override suspend fun uploadFile(
        file: File,
        clientType: String,
        fileType: String
    ): BaseResult<RecodeFileEntity> = withContext(Dispatchers.IO) {
        // A new service is created on every call, so no state is shared between requests made
        // here.
        val api =
            NetworkManager.ServiceFactory.createService(Api::class.java, arrayOf("token", "time"))
        // The part type is fixed to "mp3" for a single upload, while fileType only fills the URL
        // path; the batch method below takes its part type from parseType instead.
        val fileBody: MultipartBody =
            MultipartUtils.createRequestBody(file, "file", "mp3")
        api.uploadOSSFile(fileBody,clientType,fileType)
    }

    /**
     * 批量上传
     */
    override suspend fun uploadFileBatch(
        file: List<File>,
        clientType: String,
        fileType: String,
        parseType: String
    ): BaseResult<List<RecodeFileEntity>> = withContext(Dispatchers.IO) {
        val api =
            NetworkManager.ServiceFactory.createService(Api::class.java, arrayOf("token", "time"))
        val fileBody: MultipartBody =
            MultipartUtils.createRequestBody(file, "file", parseType)
        api.uploadOSSFileBatch(fileBody, clientType, fileType)
    }

    override suspend fun subscribeInfo(subscribeScene: String): BaseResult<SubscribeBean> = withContext(Dispatchers.IO) {
        val api =
            NetworkManager.ServiceFactory.createService(Api::class.java, arrayOf("token", "time"))
        // wxScene is always "1", so callers choose only subscribeScene.
        api.subscribeInfo(subscribeScene,"1")
    }

    /**
     * The expression body returns the Unit from subscribeMsg, which matches the interface's return
     * type.
     */
    override suspend fun subscribeMsg(body: SubscribeMsgBean) = withContext(Dispatchers.IO) {
        val api =
            NetworkManager.ServiceFactory.createService(Api::class.java, arrayOf("token", "time"))
        api.subscribeMsg(body)
    }

}
