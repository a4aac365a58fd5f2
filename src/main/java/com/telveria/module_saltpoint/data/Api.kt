/*
 * Declares the Retrofit endpoints for the salt-point module as suspend functions, so callers run
 * them inside a coroutine and get each response wrapped in BaseResult. Each endpoint carries the
 * same "token" and "time" Interceptors keys. Responses map onto the DTOs in the dto package, and
 * the record list comes wrapped in BaseValue.
 */
package com.telveria.module_saltpoint.data

import com.telveria.module_saltpoint.data.dto.CouponDto
import com.telveria.module_saltpoint.data.dto.RecordDto
import com.telveria.module_saltpoint.data.dto.ScoreDto
import com.telveria.module_saltpoint.data.dto.ShareSuccessDto
import com.telveria.network.interceptor.Interceptors
import com.telveria.network.model.BaseResult
import com.telveria.network.model.BaseValue
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap

interface Api {

    @POST("api/cc/student/editUserInfoSendScore/2")
    @Interceptors("token","time")
    suspend fun editUserInfoSendScore(@Query("columnName") columnName:String): BaseResult<ScoreDto>

    /**
     * Retrofit binds path values by name, so the order of businessId and type among the parameters
     * need not match their order in the URL.
     */
    @GET("api/qb/app/quizsession/shareSuccess/{type}/{businessId}")
    @Interceptors("token","time")
    suspend fun shareSuccess(@Path("businessId") businessId:String,@Path("type") type:String): BaseResult<ShareSuccessDto>

    /**
     * Every map entry is sent as a query parameter, so the caller chooses all the keys.
     */
    @GET("api/coin/userscorerecord/byFrontPage")
    @Interceptors("token","time")
    suspend fun getUserScorerecord(
        @QueryMap map:HashMap<String,String>
    ):BaseResult<BaseValue<RecordDto>>

    @GET("api/shop/xyBuyRewardRule/detail")
    @Interceptors("token","time")
    suspend fun getRewardRule(
        @Query("id") id:Long
    ):BaseResult<CouponDto>

    /**
     * The result is typed Any, so the response payload is not mapped to a DTO.
     */
    @POST("api/shop/share/xyReward/exchangeXyBuyReward")
    @Interceptors("token","time")
    suspend fun receiveReward(
        @Body hashMap:HashMap<String,String>
    ):BaseResult<Any>
}
