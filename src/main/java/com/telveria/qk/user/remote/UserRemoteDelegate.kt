/*
 * Exposes a public UserRemoteSource singleton that passes every call, with its arguments unchanged
 * and in the same order, to the internal UserRemoteImpl. Code outside the module can reach the
 * remote calls only through this object, because UserRemoteImpl itself is internal.
 */
package com.telveria.qk.user.remote

import com.telveria.base.model.RecodeFileEntity
import com.telveria.network.model.BaseResult
import com.telveria.network.model.BaseValue
import com.telveria.qk.user.model.SaltRankBean
import com.telveria.qk.user.model.UploadResult
import com.telveria.qk.user.model.UserSaltRankBean
import java.io.File

/**
 * 用户模块远端实现 delegate。
 */
object UserRemoteDelegate : UserRemoteSource {
    /**
     * Returns the object itself, so code reaching it through instance and code using
     * UserRemoteDelegate directly share one singleton.
     */
    val instance get() = this

    override suspend fun uploadFile(file: File, name: String): BaseResult<UploadResult> =
        UserRemoteImpl.uploadFile(file, name)

    override suspend fun fetchMyScoreRank(
        areaId: Int,
        systemType: String,
        type: String
    ): BaseResult<UserSaltRankBean> =
        UserRemoteImpl.fetchMyScoreRank(areaId, systemType, type)

    override suspend fun fetchScoreRankList(map: Map<String, String>): BaseResult<BaseValue<SaltRankBean>> =
        UserRemoteImpl.fetchScoreRankList(map)

    /**
     * parseType is forwarded last, and UserRemoteImpl hands it to MultipartUtils.createRequestBody
     * when building the body.
     */
    override suspend fun uploadOssFileBatch(
        file: List<File>,
        clientType: String,
        fileType: String,
        parseType: String
    ): BaseResult<List<RecodeFileEntity>> =
        UserRemoteImpl.uploadOssFileBatch(file, clientType, fileType, parseType)
}
