package com.telveria.qk.withdraw.api

import com.telveria.network.interceptor.Interceptors
import com.telveria.network.model.BaseResult
import com.telveria.qk.withdraw.bean.AliAccountBody
import com.telveria.qk.withdraw.bean.CapitalAccountBean
import com.telveria.qk.withdraw.bean.WithdrawApplyBody
import com.telveria.qk.withdraw.bean.WxAccountBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 简单描述：Apis
 * 类名 :  Apis
 */
interface Apis {

    /**
     * 查询当前登录用户提现账户列表
     */
    @Interceptors("token", "time")
    @GET("api/shop/userbindcapitalaccount/xy/accountList")
    suspend fun getAccountList(): BaseResult<List<CapitalAccountBean>?>

    /**
     * 志愿分享提现
     */
    @Interceptors("token", "time")
    @POST("api/shop/sharewithdraw/xy/apply")
    suspend fun shareWithDraw(@Body body: WithdrawApplyBody): BaseResult<Boolean?>

    /**
     * 解绑
     */
    @Interceptors("token", "time")
    @DELETE("api/shop/userbindcapitalaccount/xy/untieAccount")
    suspend fun unbindAccount(@Query("userBindCapitalAccountEnum") userBindCapitalAccountEnum: String): BaseResult<Boolean?>

    /**
     * 获取支付宝授权信息串
     */
    @Interceptors("token", "time")
    @GET("api/pay/withdraw/getAliInfoStr")
    suspend fun getAliInfoStr(): BaseResult<String?>

    /**
     * 支付宝认证，绑定账户
     */
    @Interceptors("token", "time")
    @POST("api/shop/userbindcapitalaccount/xy/ali-bind-app")
    suspend fun bindAliPay(@Body body: AliAccountBody): BaseResult<String?>


    /**
     * 绑定微信账户
     */
    @Interceptors("token", "time")
    @POST("api/shop/userbindcapitalaccount/xy/wx-bind")
    suspend fun bindWX(@Body body: WxAccountBody): BaseResult<String?>

    /**
     * 验证短信验证码是否存在
     */
    @Interceptors("token", "time")
    @GET("api/shop/mobileverifycode/smsCode")
    suspend fun getSMSCodeExists(
        @Query("mobile") mobile: String,
    ): BaseResult<Boolean?>
}
