/*
 * Implements the account calls by building an Api service through ServiceFactory for each call and
 * passing the arguments on. The service's interceptors come from the invoked Api method's
 * @Interceptors when the request is sent. Password login and token refresh send their grant fields
 * as text/plain request bodies. The other calls pass strings or plain maps.
 */
package com.telveria.qk.account.data

import com.telveria.network.NetworkManager
import com.telveria.network.model.BaseResult
import com.telveria.network.model.TokenRefreshResult
import com.telveria.qk.account.model.SMSCodeResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 账户接口实现：组装请求参数后调用 [Api]
 */
object DefaultAccountSource : AccountDataSource {

    /**
     * Wraps each value as a text/plain RequestBody under the same key; an empty map yields an
     * empty map.
     */
    private fun createRequestBody(para: Map<String, String>): Map<String, RequestBody> =
        para.mapValues { it.value.toRequestBody("text/plain".toMediaTypeOrNull()) }

    override suspend fun loginPassword(username: String, password: String, random: String, code: String): TokenRefreshResult {
        // The grant type is sent twice: once in the body fields and once as the last argument.
        val para = mapOf("grant_type" to "password", "password" to password, "scope" to "server")
        return NetworkManager.ServiceFactory.create(Api::class.java, Api::loginPassword)
            .loginPassword(createRequestBody(para), username, random, code, "password")
    }

    override suspend fun resetPassword(mobile: String, code: String, newPassword: String): BaseResult<Boolean?> =
        NetworkManager.ServiceFactory.create(Api::class.java, Api::resetPassword)
            .resetPassword(mobile, code, mapOf("password" to newPassword))

    /**
     * The old password goes under "password" and the new one under "newpassword1".
     */
    override suspend fun modifyPassword(oldPassword: String, newPassword: String): BaseResult<Any> =
        NetworkManager.ServiceFactory.create(Api::class.java, Api::modifyPassword)
            .modifyPassword(mapOf("password" to oldPassword, "newpassword1" to newPassword))

    override suspend fun setPassword(password: String): BaseResult<Boolean> =
        NetworkManager.ServiceFactory.create(Api::class.java, Api::setPassword)
            .setPassword(mapOf("password" to password))

    override suspend fun loginOut(): BaseResult<Boolean?> =
        NetworkManager.ServiceFactory.create(Api::class.java, Api::loginOut).loginOut()

    override suspend fun getLoginSMSCode(mobile: String, random: String, code: String): SMSCodeResult =
        NetworkManager.ServiceFactory.create(Api::class.java, Api::getLoginSMSCode)
            .getLoginSMSCode(mobile, random, code)

    override suspend fun loginSMSCode(mobile: String, code: String): BaseResult<TokenRefreshResult> =
        NetworkManager.ServiceFactory.create(Api::class.java, Api::loginSMSCode)
            .loginSMSCode(mobile, code)

    override suspend fun refreshToken(refreshToken: String): TokenRefreshResult {
        // Same shape as password login: the grant fields go in the body, and the grant type is
        // repeated as an argument.
        val para = mapOf("grant_type" to "refresh_token", "refresh_token" to refreshToken, "scope" to "server")
        return NetworkManager.ServiceFactory.create(Api::class.java, Api::refreshToken)
            .refreshToken(createRequestBody(para), "refresh_token")
    }
}
