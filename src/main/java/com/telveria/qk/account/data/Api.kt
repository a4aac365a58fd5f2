/*
 * A Retrofit interface in which each suspend method maps to one HTTP request whose response is
 * converted into the declared return type. The @Interceptors tags, read by the network module,
 * differ per call. The login and refresh calls carry auth and time, and the edit, password-set and
 * logout calls carry token and time. resetPassword and getLoginSMSCode carry no tag.
 */
package com.telveria.qk.account.data

import com.telveria.network.interceptor.Interceptors
import com.telveria.network.model.BaseResult
import com.telveria.network.model.TokenRefreshResult
import com.telveria.qk.account.model.LoginBean
import com.telveria.qk.account.model.SMSCodeResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Query

interface Api {

    @Multipart
    @POST("api/auth/oauth/token")
    @Interceptors("auth", "time")
    suspend fun loginPassword(
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>,
        @Query("username") username: String,
        @Query("randomStr") random: String,
        @Query("code") code: String,
        @Query("grant_type") grant_type: String
    ): TokenRefreshResult

    /**
     * mobile and code travel as query parameters, while the new password goes in the body map.
     */
    @PUT("api/admin/user/reset/password")
    suspend fun resetPassword(@Query("mobile") mobile: String, @Query("code") code: String, @Body body: Map<String, String>): BaseResult<Boolean?>

    /**
     * modifyPassword and setPassword both declare a JSON content type explicitly.
     */
    @PUT("api/admin/user/edit")
    @Headers("Content-Type: application/json")
    @Interceptors("token", "time")
    suspend fun modifyPassword(@Body body: Map<String, String>): BaseResult<Any>

    @PUT("api/admin/user/update/password/noPassword")
    @Headers("Content-Type: application/json")
    @Interceptors("token", "time")
    suspend fun setPassword(@Body body: Map<String, String>): BaseResult<Boolean>

    @DELETE("api/auth/token/logout")
    @Interceptors("token", "time")
    suspend fun loginOut(): BaseResult<Boolean?>

    /**
     * Sends randomStr and code alongside the mobile number, the same query names used by
     * loginPassword.
     */
    @GET("api/admin/mobile/sendMobile/common")
    suspend fun getLoginSMSCode(
        @Query("mobile") mobile: String,
        @Query("randomStr") random: String,
        @Query("code") code: String
    ): SMSCodeResult

    /**
     * The body defaults to an empty HashMap, so callers that pass only mobile and code still send
     * a body.
     */
    @POST("api/admin/user/registerAndLogin")
    @Interceptors("auth", "time")
    suspend fun loginSMSCode(
        @Query("mobile") mobile: String,
        @Query("code") code: String,
        @Body user: Map<String, String> = HashMap()
    ): BaseResult<TokenRefreshResult>

    @Multipart
    @POST("api/auth/oauth/token")
    @Interceptors("auth", "time")
    suspend fun refreshToken(
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>,
        @Query("grant_type") grant_type: String
    ): TokenRefreshResult

    /**
     * Unlike the map-based bodies, this body is serialized from a LoginBean object.
     */
    @POST("api/admin/user/loginAndRegisterByToken")
    @Interceptors("auth", "time")
    suspend fun loginAndRegisterByToken(
        @Body body: LoginBean
    ): BaseResult<TokenRefreshResult>
}
