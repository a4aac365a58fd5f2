/*
 * Declares a Retrofit service with two suspend POST calls, each sending a string map as the
 * request body and returning nothing to the caller.
 */
package com.telveria.main.clientinfo

import com.telveria.network.interceptor.Interceptors
import retrofit2.http.Body
import retrofit2.http.POST

interface Api {
    @Interceptors("token", "time")
    @POST("api/admin/userClientInfo")
    suspend fun postClientInfo(@Body map: Map<String, String>)

    @Interceptors("token", "time")
    @POST("api/qk/app/userstudyevent/addUserVisitInfo")
    suspend fun addUserVisitInfo(@Body map: Map<String, String>)
}
