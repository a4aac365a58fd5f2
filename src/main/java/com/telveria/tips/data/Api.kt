/*
 * Declares one suspend POST call that sends no body and returns no value, made on each rest event.
 */
package com.telveria.tips.data

import com.telveria.network.interceptor.Interceptors
import retrofit2.http.POST

internal interface Api {
    @POST("api/qk/app/userOnlineDuration/notifyDuration")
    @Interceptors("token", "time")
    suspend fun notifyDuration()
}
