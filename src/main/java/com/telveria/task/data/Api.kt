/*
 * Declares the Retrofit suspend endpoints for the task screen: reading sign-in records, paging the
 * task list, reading a user's salt value by id, and posting a sign-in. Each result comes wrapped
 * in BaseResult, and every endpoint is tagged with the "token" and "time" interceptors. Three of
 * them send systemType "2", while the salt call fixes source=2 in its path instead.
 */
package com.telveria.task.data

import com.telveria.network.interceptor.Interceptors
import com.telveria.network.model.BaseResult
import com.telveria.network.model.BaseValue
import com.telveria.task.data.dto.SigninRecordDto
import com.telveria.task.data.dto.TaskDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.HashMap

interface Api {
    /**
     * 查询当前用户签到记录
     */
    @Interceptors("token", "time")
    @GET("api/shop/zcsigninrecord")
    suspend fun getSigninRecord(
        @Query("systemType") systemType: String = "2",
    ): BaseResult<SigninRecordDto>

    /**
     * Without arguments this asks for page 1 with 30 entries.
     */
    @Interceptors("token", "time")
    @GET("api/coin/zcuserscorerecordtask/page")
    suspend fun getTaskList(
        @Query("current") current: Int = 1,
        @Query("size") size: Int = 30,
        @Query("systemType") systemType: String = "2"
    ): BaseResult<BaseValue<TaskDto>>

    /**
     * 根据用户id查询盐值
     */
    @GET("api/coin/userscore/salt/{userId}?source=2")
    @Interceptors("token", "time")
    suspend fun getUserSaltPointById(
        @Path("userId") userId: String,
    ): BaseResult<Int>

    /**
     * 签到
     */
    @Interceptors("token", "time")
    @POST("api/shop/zcsigninrecord")
    suspend fun signin(
        @Body map: HashMap<String, String> = hashMapOf("systemType" to "2"),
    ): BaseResult<Boolean>

}
