/*
 * Runs the user module's network calls. Each method switches to Dispatchers.IO, gets a UserApi
 * service from ServiceFactory.create with the matching UserApi function reference, and returns
 * that call's BaseResult as is. The two upload methods first wrap their file or files in a
 * multipart body under the part name "file". No state is kept, and ServiceFactory.create is called
 * again on every invocation. Exceptions from the calls are not caught here, so they reach the
 * caller's coroutine.
 */
package com.telveria.qk.user.remote

import com.telveria.base.model.RecodeFileEntity
import com.telveria.network.MultipartUtils
import com.telveria.network.model.BaseResult
import com.telveria.network.model.BaseValue
import com.telveria.network.NetworkManager.ServiceFactory
import com.telveria.qk.user.api.UserApi
import com.telveria.qk.user.model.SaltRankBean
import com.telveria.qk.user.model.UploadResult
import com.telveria.qk.user.model.UserSaltRankBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 用户模块远端接口实现集合。
 */
internal object UserRemoteImpl : UserRemoteSource {

    /** 上传单个文件为 multipart 并执行请求。 */
    override suspend fun uploadFile(file: File, name: String): BaseResult<UploadResult> = withContext(
        Dispatchers.IO) {
        val api = ServiceFactory.create(UserApi::class.java, UserApi::uploadFile)
        // Every single upload is labelled image/png, whatever file is passed in.
        val body = MultipartUtils.createRequestBody(file, "file", "image/png")
        api.uploadFile(body)
    }

    /** 获取当前用户成绩排名。 */
    override suspend fun fetchMyScoreRank(
        areaId: Int,
        systemType: String,
        type: String
    ): BaseResult<UserSaltRankBean> = withContext(
        Dispatchers.IO) {
        // areaId, systemType and type keep their order when passed to getMyScoreRank.
        val api = ServiceFactory.create(UserApi::class.java, UserApi::getMyScoreRank)
        api.getMyScoreRank(areaId, systemType, type)
    }

    /** 获取成绩排名列表。 */
    override suspend fun fetchScoreRankList(map: Map<String, String>): BaseResult<BaseValue<SaltRankBean>> = withContext(
        Dispatchers.IO) {
        val api = ServiceFactory.create(UserApi::class.java, UserApi::getScoreRankList)
        // The map goes over unchanged, so the caller decides which entries the request carries.
        api.getScoreRankList(map)
    }

    /** 批量上传文件。 */
    override suspend fun uploadOssFileBatch(
        file: List<File>,
        clientType: String,
        fileType: String,
        parseType: String
    ): BaseResult<List<RecodeFileEntity>> = withContext(
        Dispatchers.IO) {
        val api = ServiceFactory.create(UserApi::class.java, UserApi::uploadOSSFileBatch)
        // All files share one body and one part name. parseType takes the slot that uploadFile
        // fills with image/png.
        val body = MultipartUtils.createRequestBody(file, "file", parseType)
        // clientType and fileType are passed beside the body, not inside it.
        api.uploadOSSFileBatch(body, clientType, fileType)
    }
}
