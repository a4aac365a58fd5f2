/*
 * Wraps the dubbing backend calls as suspend functions on one object that holds nothing but two
 * constants. Every call moves onto Dispatchers.IO and hands a lambda to
 * NetworkManager.ServiceFactory.create with the Api class, so each result is whatever create
 * returns for that lambda. Some methods first turn ids and paging numbers into string maps or
 * build a multipart body. Only getDubperformListByOrigin branches: it picks one of two list
 * endpoints by comparing its type argument against the constants at the bottom.
 */
package com.telveria.qk.dubbing.data

import com.telveria.base.model.RecodeFileEntity
import com.telveria.network.MultipartUtils
import com.telveria.network.NetworkManager
import com.telveria.network.model.BaseResult
import com.telveria.qk.dubbing.data.dto.DubPerformDto
import com.telveria.qk.dubbing.data.dto.ScoreDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.http.Query
import java.io.File

object DubbingRepository {
    // 配音原始数据
    suspend fun getDubbingDetail(dubOriginId: Long) = withContext(Dispatchers.IO) {
        NetworkManager.ServiceFactory.create(Api::class.java) { api ->
            api.getDubbingDetail(dubOriginId)
        }
    }

    suspend fun getNewestDubPerformDetail(dubOriginId: Long,userId:String) = withContext(Dispatchers.IO) {
        NetworkManager.ServiceFactory.create(Api::class.java) { api ->
            api.getNewestDubPerformDetail(dubOriginId, userId)
        }
    }

    suspend fun getDubPerformDetailById(
        @Query("dubPerformId") dubPerformId: Long,
        @Query("currentUserId") currentUserId: String
    ) =
        withContext(Dispatchers.IO) {
            NetworkManager.ServiceFactory.create(Api::class.java) { api ->
                api.getDubPerformDetailbyId(dubPerformId, currentUserId)
            }
        }

    suspend fun uploadOssFile(
        file: File,
        clientType: String,
        fileType: String
    ): BaseResult<RecodeFileEntity> {
        // The upload is built inside the IO context, so reading the file for the request body
        // happens off the caller's thread.
        return withContext(Dispatchers.IO) {
            NetworkManager.ServiceFactory.create(Api::class.java) { api ->
                val filePart = MultipartUtils.createRequestBody(
                    file = file,
                    name = "file",
                    type = "wav"
                )
                api.uploadOSSFile(
                    body = filePart,
                    clientType = clientType,
                    showType = fileType
                )
            }
        }
    }

    /**
     * Text and url travel as a two-entry map rather than separate arguments.
     */
    suspend fun giveScore(text: String, url: String): BaseResult<ScoreDto> {
        return withContext(Dispatchers.IO) {
            NetworkManager.ServiceFactory.create(Api::class.java) { api ->
                api.giveScore(
                    mapOf(
                        "text" to text,
                        "url" to url
                    )
                )
            }
        }
    }

    suspend fun saveDubPerform(dto: DubPerformDto) = withContext(Dispatchers.IO) {
        NetworkManager.ServiceFactory.create(Api::class.java) { api ->
            api.dubperform(dto)
        }
    }

    suspend fun getUserStat(userId: Long) = withContext(Dispatchers.IO) {
        NetworkManager.ServiceFactory.create(Api::class.java) { api ->
            api.getUserStat(userId)
        }

    }

    suspend fun getDubperformListByUser(
        currentUserId: String,
        userId: Long,
        current: Int,
        size: Int,
        sortKey: String,
        sortValue: String
    ) = withContext(Dispatchers.IO) {
        // The map holds only strings, so the numeric ids and paging values are converted with
        // toString.
        val params = mutableMapOf<String, String>()
        params["currentUserId"] = currentUserId
        params["userId"] = userId.toString()
        params["current"] = current.toString()
        params["size"] = size.toString()
        // sortKey becomes the map key itself. For example, sortKey createTime with sortValue desc
        // adds a fifth entry. If sortKey equals currentUserId, userId, current or size, it
        // overwrites the value set above.
        params.put(sortKey, sortValue)
        NetworkManager.ServiceFactory.create(Api::class.java) { api ->
            api.getDubperformListByUser(params)
        }
    }

    /**
     * Ids and operation are all sent as strings in one map.
     */
    suspend fun like(author: Long, dubOriginId: Long, dubPerformId: Long, operation: Int) =
        withContext(Dispatchers.IO) {
            NetworkManager.ServiceFactory.create(Api::class.java) { api ->
                api.like(
                    mapOf(
                        "author" to author.toString(),
                        "dubOriginId" to dubOriginId.toString(),
                        "dubPerformId" to dubPerformId.toString(),
                        "operation" to operation.toString()
                    )
                )
            }
        }

    /**
     * Only the performance id is sent, as the single map entry dubPerformId.
     */
    suspend fun recordDubPlay(dubPerformId: Long) = withContext(Dispatchers.IO) {
        NetworkManager.ServiceFactory.create(Api::class.java) {
            it.dubPlayRecord(mapOf("dubPerformId" to dubPerformId.toString()))
        }
    }

    suspend fun getLikeList(dubPerformId: Long, current: Int, size: Int) =
        withContext(Dispatchers.IO) {
            NetworkManager.ServiceFactory.create(Api::class.java) {
                // likeList takes size before current, the reverse of this method's parameter
                // order, so swapping these arguments would silently exchange page number and page
                // size.
                it.likeList(
                    dubPerformId,
                    size,
                    current
                )
            }
        }

    suspend fun getDubperformListByOrigin(
        type: String,
        dubOriginId: Long,
        currentUserId: Long,//本人ID
        current: Int,//第几页
        size: Int = 30
    ) = withContext(Dispatchers.IO) {
        // Only an exact match with leaderboardTypeHot picks the hot ordering. Any other string,
        // including leaderboardTypeTime or an empty one, falls through to time ordering. Size
        // defaults to 30 when the caller omits it.
        if (type == leaderboardTypeHot) {
            NetworkManager.ServiceFactory.create(Api::class.java) { api ->
                api.getDubperformListByOriginSortHot(
                    dubOriginId = dubOriginId,
                    current = current,
                    size = size,
                    currentUserId = currentUserId
                )
            }
        } else {
            NetworkManager.ServiceFactory.create(Api::class.java) { api ->
                api.getDubperformListByOriginSortTime(
                    dubOriginId = dubOriginId,
                    current = current,
                    size = size,
                    currentUserId = currentUserId
                )
            }
        }
    }

    /**
     * Unlike the play and like calls, the id is passed directly rather than in a map.
     */
    suspend fun deleteDubperform(dubPerformId: Long) = withContext(Dispatchers.IO) {
        NetworkManager.ServiceFactory.create(Api::class.java) {
            it.deleteDubperform(dubPerformId)
        }
    }

    /**
     * These values are compared by string equality in getDubperformListByOrigin, so callers must
     * pass these constants, not similar text.
     */
    const val leaderboardTypeHot: String = "Leaderboard_type_hot"
    const val leaderboardTypeTime: String = "Leaderboard_type_time"
}
