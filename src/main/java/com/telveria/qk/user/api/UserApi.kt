/*
 * Declares the Retrofit service for the user module: a single file upload, a batch upload
 * addressed by client type and file type path segments, the score ranking list and the caller's
 * own ranking. Every call is a suspend function that returns a BaseResult wrapper and is tagged
 * with the same token and time interceptor names, so callers must invoke them from a coroutine.
 */
package com.telveria.qk.user.api

import com.telveria.base.model.RecodeFileEntity
import com.telveria.network.interceptor.Interceptors
import com.telveria.network.model.BaseResult
import com.telveria.network.model.BaseValue
import com.telveria.qk.user.model.SaltRankBean
import com.telveria.qk.user.model.UploadResult
import com.telveria.qk.user.model.UserSaltRankBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The ranking list takes free-form query parameters from a map, so callers decide its keys. The
 * own-rank call fixes areaId, systemType and type as named query parameters.
 */
interface UserApi {

    /**
     * 上传文件
     */
    @Interceptors("token", "time")
    @POST("api/file/file/upload")
    suspend fun uploadFile(@Body body: RequestBody): BaseResult<UploadResult>

    /**
     * 批量上传文件
     * @param clientType String 应用端
     * @param fileType String 文件类型
     */
    @Interceptors("token", "time")
    @POST("api/file/file/oss/batch/{clientType}/{fileType}")
    suspend fun uploadOSSFileBatch(
        @Body body: RequestBody?,
        @Path("clientType") clientType: String,
        @Path("fileType") fileType: String
    ): BaseResult<List<RecodeFileEntity>>

    /**
     * 获取积分排行榜列表
     * @param params Map<String,String> 请求参数
     */
    @Interceptors("token", "time")
    @GET("api/coin/userscore/scoreRank")
    suspend fun getScoreRankList(@QueryMap params: Map<String, String>): BaseResult<BaseValue<SaltRankBean>>

    /**
     * 获取我的积分排行
     * @param areaId Int              区域ID
     * @param systemType String     系统类型
     * @param type String             排行榜类型
     */
    @Interceptors("token", "time")
    @GET("api/coin/userscore/myScoreRank")
    suspend fun getMyScoreRank(
        @Query("areaId") areaId: Int,
        @Query("systemType") systemType: String,
        @Query("type") type: String
    ): BaseResult<UserSaltRankBean>

}
