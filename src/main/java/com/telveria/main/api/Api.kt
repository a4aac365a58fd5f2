/*
 * Declares a Retrofit service whose suspend GET fetches the latest app version info for the given
 * client type, wrapped in BaseResult.
 */
package com.telveria.main.api

import com.telveria.base.model.AppVersionInfo
import com.telveria.network.interceptor.Interceptors
import com.telveria.network.model.BaseResult
import retrofit2.http.GET
import retrofit2.http.Path

interface Api {

    @Interceptors("token", "time")
    @GET("api/cc/app/latest/client/{clientType}")
    suspend fun getAppVersion(@Path("clientType") clientType: String): BaseResult<AppVersionInfo>
}
