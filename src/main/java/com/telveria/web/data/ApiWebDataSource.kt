/*
 * Public WebDataSource that passes every call unchanged to the internal CoroutineWebDataSource.
 * Outside callers therefore reach the network implementation without seeing that object itself. It
 * adds no threading or error handling of its own.
 */
package com.telveria.web.data

import com.telveria.base.model.RecodeFileEntity
import com.telveria.base.model.SubscribeMsgBean
import com.telveria.network.model.BaseResult
import com.telveria.web.bean.SubscribeBean
import java.io.File

object ApiWebDataSource : WebDataSource {
    override suspend fun uploadFile(
        file: File,
        clientType: String,
        fileType: String
    ): BaseResult<RecodeFileEntity> {
        return CoroutineWebDataSource.uploadFile(file, clientType, fileType)
    }

    override suspend fun uploadFileBatch(
        file: List<File>,
        clientType: String,
        fileType: String,
        parseType: String
    ): BaseResult<List<RecodeFileEntity>> {
        // parseType is passed through separately from fileType because the next layer uses it as
        // the multipart part type, not in the URL.
        return CoroutineWebDataSource.uploadFileBatch(file, clientType, fileType, parseType)
    }

    override suspend fun subscribeInfo(subscribeScene: String): BaseResult<SubscribeBean> {
        return CoroutineWebDataSource.subscribeInfo(subscribeScene)
    }

    override suspend fun subscribeMsg(body: SubscribeMsgBean) {
        return CoroutineWebDataSource.subscribeMsg(body)
    }
}
