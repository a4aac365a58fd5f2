/*
 * Declares the Retrofit endpoints for reading subscription info, sending a subscription message,
 * and uploading one file or a batch of files as multipart bodies. Every method is a suspend
 * function tagged with the interceptor names "token" and "time", the same names
 * CoroutineWebDataSource passes to createService when it builds this interface. The clientType and
 * fileType arguments fill the path segments of both upload URLs.
 */
package com.telveria.web.data

import com.telveria.base.model.RecodeFileEntity
import com.telveria.base.model.SubscribeMsgBean
import com.telveria.network.interceptor.Interceptors
import com.telveria.network.model.BaseResult
import com.telveria.web.bean.SubscribeBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Api {

    /**
     * Both scene values go out as query parameters; CoroutineWebDataSource always sends "1" for
     * wxScene.
     */
    @Interceptors("token","time")
    @GET("api/notice/wechat/xy/subscribeInfo")
    suspend fun subscribeInfo(
        @Query("subscribeScene") subscribeScene: String,
        @Query("wxScene") wxScene: String
    ): BaseResult<SubscribeBean>

    /**
     * Declared with no return type, so Retrofit discards the response body, and the caller sees
     * only success or a thrown exception.
     */
    @Interceptors("token","time")
    @POST("api/notice/wechat/xy/subscribeMsg")
    suspend fun subscribeMsg(
        @Body body: SubscribeMsgBean
    )

    /**
     * 存储OSS文件地址签名
     */
    @POST("api/file/file/oss/{clientType}/{fileType}")
    @Interceptors("token","time")
    suspend fun uploadOSSFile(
        @Body file: MultipartBody?,
        @Path("clientType") clientType: String,
        @Path("fileType") fileType: String
    ): BaseResult<RecodeFileEntity>

    /**
     * 存储OSS文件地址签名 （批量上传）
     */
    @POST("api/file/file/oss/batch/{clientType}/{fileType}")
    @Interceptors("token","time")
    suspend fun uploadOSSFileBatch(
        @Body body: MultipartBody?,
        @Path("clientType") clientType: String,
        @Path("fileType") fileType: String
    ): BaseResult<List<RecodeFileEntity>>
}
