/*
 * Retrofit service with one suspend POST that uploads online-duration data through the "token" and
 * "time" interceptors and returns a boolean result.
 */
package com.telveria.qk.api

import com.telveria.network.interceptor.Interceptors
import com.telveria.network.model.BaseResult
import com.telveria.qk.model.UploadOnlineBody
import retrofit2.http.Body
import retrofit2.http.POST

interface Api {

    /**
     * 上传在线时长
     */
    @Interceptors("token", "time")
    @POST("api/qk/app/userOnlineDuration/saveOrUpdate")
    suspend fun uploadOnline(@Body body: UploadOnlineBody): BaseResult<Boolean>
}
