/*
 * Defines the four suspend operations of the user remote layer, each returning a BaseResult.
 * UserRemoteImpl performs them over the network, UserRemoteDelegate forwards to it, and
 * EmptyUserRemote answers with empty results.
 */
package com.telveria.qk.user.remote

import com.telveria.base.model.RecodeFileEntity
import com.telveria.network.model.BaseResult
import com.telveria.network.model.BaseValue
import com.telveria.qk.user.model.SaltRankBean
import com.telveria.qk.user.model.UploadResult
import com.telveria.qk.user.model.UserSaltRankBean
import java.io.File

interface UserRemoteSource {
    suspend fun uploadFile(file: File, name: String): BaseResult<UploadResult>
    suspend fun fetchMyScoreRank(
        areaId: Int,
        systemType: String,
        type: String
    ): BaseResult<UserSaltRankBean>
    suspend fun fetchScoreRankList(map: Map<String, String>): BaseResult<BaseValue<SaltRankBean>>
    /**
     * parseType is used when building the multipart body; clientType and fileType travel beside
     * it.
     */
    suspend fun uploadOssFileBatch(file: List<File>, clientType: String, fileType: String, parseType: String): BaseResult<List<RecodeFileEntity>>
}
