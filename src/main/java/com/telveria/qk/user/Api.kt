/*
 * A Retrofit service for user data: one suspend GET reads the student's info, and two suspend PUTs
 * send a string map as a JSON body. Every call carries the "token" and "time" interceptor names.
 */
package com.telveria.qk.user

import com.telveria.network.interceptor.Interceptors
import com.telveria.network.model.BaseResult
import com.telveria.qk.user.model.UserResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

internal interface Api {
    @GET("api/admin/user/studentInfo")
    @Interceptors("token", "time")
    suspend fun getUserInfo(): BaseResult<UserResult>

    @PUT("api/admin/user/updateByUserIdQk")
    @Headers("Content-Type: application/json")
    @Interceptors("token", "time")
    suspend fun modifyUserInfo(@Body map: Map<String, String>): BaseResult<Any>

    /**
     * Takes the same body shape as modifyUserInfo but sends it to a different path.
     */
    @PUT("api/cc/student/updateByUserIdQk")
    @Headers("Content-Type: application/json")
    @Interceptors("token", "time")
    suspend fun updateStudentInfo(@Body map: Map<String, String>): BaseResult<Any>
}
