/*
 * Declares the Retrofit endpoints for dubbing: origin details, performance submission, listing and
 * deletion, scoring, likes, play records, user statistics and file upload. Every call is a suspend
 * function tagged with the token and time interceptors and returns a BaseResult wrapper, and paged
 * lists are wrapped again in BaseValue. Paging values travel as path segments on some endpoints
 * and as query values on others, so each signature has to be followed as written.
 */
package com.telveria.qk.dubbing.data

import com.telveria.base.model.RecodeFileEntity
import com.telveria.network.interceptor.Interceptors
import com.telveria.network.model.BaseValue
import com.telveria.qk.dubbing.data.dto.DubPerformDetailDto
import com.telveria.qk.dubbing.data.dto.DubPerformDto
import com.telveria.qk.dubbing.data.dto.DubPerformInfoDto
import com.telveria.qk.dubbing.data.dto.DubbingDetailyDto
import com.telveria.qk.dubbing.data.dto.LikeListDto
import com.telveria.qk.dubbing.data.dto.SaveResultDto
import com.telveria.qk.dubbing.data.dto.ScoreDto
import com.telveria.qk.dubbing.data.dto.UserStatDto
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface Api {

    /**
     * The body map is serialized by the configured converter, so its keys become the request's
     * field names and are chosen entirely by the caller.
     */
    @POST("api/qk/dubplayrecord")
    @Interceptors("token","time")
    suspend fun dubPlayRecord(@Body map: Map<String, String>) : com.telveria.network.model.BaseResult<Boolean>

    /**
     * Fetches one origin's details, with the id placed in the path.
     */
    @GET("api/qk/duborigin/detail/{dubOriginId}")
    @Interceptors("token","time")
    suspend fun getDubbingDetail(@Path("dubOriginId")dubOriginId: Long) : com.telveria.network.model.BaseResult<DubbingDetailyDto>

    /**
     * The score request also takes a caller-built string map body, and its result is parsed into
     * ScoreDto.
     */
    @POST("api/qk/dubperform/giveScore")
    @Interceptors("token","time")
    suspend fun giveScore(@Body map:Map<String,String>):com.telveria.network.model.BaseResult<ScoreDto>

    @POST("api/qk/dubperform")
    @Interceptors("token","time")
    suspend fun dubperform(@Body dubPerform: DubPerformDto) : com.telveria.network.model.BaseResult<SaveResultDto>


    /**
     * The hot-ranked list carries origin id and paging in the path, while currentUserId goes in
     * the query string.
     */
    @GET("api/qk/dubperform/originRank/{dubOriginId}/{current}/{size}")
    @Interceptors("token","time")
    suspend fun getDubperformListByOriginSortHot(@Path("dubOriginId")dubOriginId: Long,
                                    @Path("current")current: Int,
                                    @Path("size")size: Int,
                                    @Query("currentUserId")currentUserId: Long): com.telveria.network.model.BaseResult<BaseValue<DubPerformDetailDto>>

    /**
     * For the time-sorted list, descs defaults to qdp.create_time, so callers that omit it get
     * ordering by that column.
     */
    @GET("api/qk/dubperform/detail/page")
    @Interceptors("token","time")
    suspend fun getDubperformListByOriginSortTime(@Query("dubOriginId")dubOriginId: Long,
                                    @Query("currentUserId")currentUserId: Long,
                                    @Query("current")current: Int,
                                    @Query("size")size: Int,
                                     @Query("descs")descs: String="qdp.create_time"): com.telveria.network.model.BaseResult<BaseValue<DubPerformDetailDto>>

    /**
     * Unlike the list endpoints, currentUserId is a String here rather than a Long.
     */
    @GET("api/qk/dubperform/detail/{dubPerformId}")
    @Interceptors("token","time")
    suspend fun getDubPerformDetailbyId(@Path("dubPerformId")dubPerformId: Long,
                                                 @Query("currentUserId")currentUserId: String): com.telveria.network.model.BaseResult<DubPerformDetailDto>


    /**
     * All filter and paging keys come from the caller's map, so this signature fixes none of them.
     */
    @GET("api/qk/dubperform/page")
    @Interceptors("token","time")
    suspend fun getDubperformListByUser(@QueryMap map: Map<String, String>): com.telveria.network.model.BaseResult<BaseValue<DubPerformInfoDto>>

    @GET("api/qk/dubperform/getNewestDubPerformDetail")
    @Interceptors("token","time")
    suspend fun getNewestDubPerformDetail(@Query("dubOriginId")dubOriginId: Long,
                                          @Query("userId")userId: String): com.telveria.network.model.BaseResult<DubPerformDetailDto>


    /**
     * The like request posts a string map body and returns an untyped payload.
     */
    @POST("api/qk/dublikevolumerecord/zc/likeVolume")
    @Interceptors("token","time")
    suspend fun like(@Body map: Map<String,String>): com.telveria.network.model.BaseResult<Any>

    /**
     * Arguments take size before current, the reverse of the time-sorted list, so positional
     * callers must not swap them.
     */
    @GET("api/qk/dublikevolumerecord/zc/likeList")
    @Interceptors("token","time")
    suspend fun likeList(@Query("dubPerformId")dubPerformId: Long,
                         @Query("size")size: Int,
                         @Query("current")current: Int): com.telveria.network.model.BaseResult<BaseValue<LikeListDto>>

    /**
     * Deletes one performance by its id in the path; the response payload is untyped.
     */
    @DELETE("api/qk/dubperform/{dubPerformId}")
    @Interceptors("token","time")
    suspend fun deleteDubperform(@Path("dubPerformId")dubPerformId: Long): com.telveria.network.model.BaseResult<Any>


    @GET("api/qk/dubperform/userStat")
    @Interceptors("token","time")
    suspend fun getUserStat(@Query("userId")userId: Long): com.telveria.network.model.BaseResult<UserStatDto>

    /**
     * Uploads a raw RequestBody; clientType fills its own path segment, while the Kotlin parameter
     * showType fills the fileType segment.
     */
    @POST("api/file/file/oss/{clientType}/{fileType}")
    @Interceptors("token","time")
    suspend fun uploadOSSFile(@Body body: RequestBody, @Path("clientType") clientType:String, @Path("fileType") showType:String):com.telveria.network.model.BaseResult<RecodeFileEntity>
}
