/*
 * Gives a UserRemoteSource that does no I/O at all. Each of the four methods returns a newly built
 * BaseResult with default contents, so callers receive a result object but no data.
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
 * 空实现，每个方法都返回空的 BaseResult。
 */
internal object EmptyUserRemote : UserRemoteSource {
    /**
     * The file and name are ignored, so nothing is read or sent. Callers must not assume an upload
     * happened just because a BaseResult came back.
     */
    override suspend fun uploadFile(file: File, name: String): BaseResult<UploadResult> =
        BaseResult()

    override suspend fun fetchMyScoreRank(
        areaId: Int,
        systemType: String,
        type: String
    ): BaseResult<UserSaltRankBean> =
        BaseResult()

    override suspend fun fetchScoreRankList(map: Map<String, String>): BaseResult<BaseValue<SaltRankBean>> =
        BaseResult()

    override suspend fun uploadOssFileBatch(
        file: List<File>,
        clientType: String,
        fileType: String,
        parseType: String
    ): BaseResult<List<RecodeFileEntity>> =
        BaseResult()
}
