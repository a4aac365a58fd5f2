/*
 * Implements WebDataSource without any network access. The subscription methods answer at once:
 * subscribeInfo returns a newly built BaseResult, and subscribeMsg does nothing.
 */
package com.telveria.web.data

import com.telveria.base.model.RecodeFileEntity
import com.telveria.base.model.SubscribeMsgBean
import com.telveria.network.model.BaseResult
import com.telveria.web.bean.SubscribeBean
import java.io.File

internal object StubWebDataSource : WebDataSource {
    override suspend fun uploadFile(
        file: File,
        clientType: String,
        fileType: String
    ): BaseResult<RecodeFileEntity> {
        TODO()
    }

    override suspend fun uploadFileBatch(
        file: List<File>,
        clientType: String,
        fileType: String,
        parseType: String
    ): BaseResult<List<RecodeFileEntity>> {
        TODO("Not yet implemented")
    }

    override suspend fun subscribeInfo(subscribeScene: String): BaseResult<SubscribeBean> {
        // The result holds whatever defaults BaseResult's no-argument constructor gives, and
        // carries no server data.
        return BaseResult()
    }

    override suspend fun subscribeMsg(body: SubscribeMsgBean) {
    }
}
