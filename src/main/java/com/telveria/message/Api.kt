/*
 * Declares the suspending HTTP endpoints the message presenter calls: one returns a list of
 * message beans, one returns a paged batch of beans for one type, and one posts a message log id
 * and type.
 */
package com.telveria.message

import com.telveria.message.model.MessageBean
import com.telveria.network.interceptor.Interceptors
import com.telveria.network.model.BaseResult
import com.telveria.network.model.BaseValue
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Api {

    @GET("api/notice/qkMsglog/findMsgList")
    @Interceptors("token", "time")
    suspend fun getMsgTypeList(): BaseResult<List<MessageBean>>

    /**
     * current is the page number to fetch, and size defaults to 20 items per page.
     */
    @GET("api/notice/qkMsglog/newPage")
    @Interceptors("token", "time")
    suspend fun getMsgListByType(
        @Query("type") type: String,
        @Query("current") current: Int,
        @Query("size") page: Int = 20
    ): BaseResult<BaseValue<MessageBean>>

    @POST("api/notice/qkMsglog/updateMessageLogStatu")
    @Interceptors("token", "time")
    suspend fun updateMessageLogStatu(
        @Query("msglogId") msglogId: Int?,
        @Query("type") type: String?
    ): BaseResult<Any?>
}
