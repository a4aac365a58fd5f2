/*
 * Retrofit PUT endpoint that uploads a study-event body, tagged with the token and time
 * interceptors.
 */
package com.telveria.base.track

import com.telveria.network.interceptor.Interceptors
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.PUT

interface Api {

    @Interceptors("token", "time")
    @PUT("api/qk/app/userstudyevent")
    suspend fun track(@Body body: RequestBody)
}
