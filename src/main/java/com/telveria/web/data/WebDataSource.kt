/*
 * Contract for the web module's remote calls. ApiWebDataSource meets it by delegating to the
 * network-backed CoroutineWebDataSource, and StubWebDataSource answers the subscription calls
 * locally.
 */
package com.telveria.web.data

import com.telveria.base.model.RecodeFileEntity
import com.telveria.base.model.SubscribeMsgBean
import com.telveria.network.model.BaseResult
import com.telveria.web.bean.SubscribeBean
import java.io.File

/**
 * Web模块远程数据接口
 */
interface WebDataSource {
    suspend fun subscribeMsg(body: SubscribeMsgBean)

    suspend fun uploadFile(
        file: File,
        clientType: String,
        fileType: String
    ): BaseResult<RecodeFileEntity>

    suspend fun subscribeInfo(subscribeScene: String): BaseResult<SubscribeBean>

    /**
     * fileType goes into the URL path, while parseType sets the multipart part type for the files
     * in the list.
     */
    suspend fun uploadFileBatch(
        file: List<File>,
        clientType: String,
        fileType: String,
        parseType: String
    ): BaseResult<List<RecodeFileEntity>>
}
