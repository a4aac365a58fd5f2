/*
 * Adds a bearer token and a fixed Accept-Language header to each OkHttp request, and renews the
 * token when a response comes back 401. The token comes from an observer on the account manager,
 * or from its token holder until that observer has delivered a value. The token read in intercept
 * and the whole of refreshToken hold the same lock, so a request thread waits while another thread
 * is refreshing. A refresh is attempted at most once per minute. A failed refresh either signs the
 * user out or shows a sign-out dialog.
 */
package com.telveria.qk.account.interceptor

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.telveria.base.app.BaseApplication
import com.telveria.lib_base.data.DataContext
import com.telveria.lib_base.ext.DialogExt
import com.telveria.lib_base.utils.AppPrefs
import com.telveria.lib_base.utils.log.LogUtils
import com.telveria.network.interceptor.BasicAuthInterceptor
import com.telveria.network.logging.LoggingInterceptor
import com.telveria.network.model.TokenRefreshResult
import com.telveria.qk.account.AccountManager
import com.telveria.qk.account.login.SignOutDialog
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class TokenInterceptor(
    private val clientId: String,
    private val clientSecret: String,
    private val context: Context?,
    private val accountService: AccountManager
) : Interceptor {

    /**
     * Time in milliseconds of the last refresh attempt, whatever its outcome. It starts at 0, so
     * the first 401 always triggers a refresh.
     */
    var lastRefreshTime: Long = 0

    @Volatile
    var token: String? = null


    init {
        // The observer is registered on the main looper. From then on, token follows each value
        // the account manager emits.
        Handler(Looper.getMainLooper()).post {
            accountService.getToken()
                .observeForever {
                    token = it
                }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // This shares its lock with refreshToken, so a read made during a refresh waits and then
        // sees the renewed token.
        val tempToken: String? = synchronized(this) {
            token ?: accountService.tokenHolder.value
        }
        val authorization = AUTH_BEARER_KEY + tempToken
        val request = chain.request()
        val newRequest = request.newBuilder()
            .header("Authorization", authorization)
            .header("Accept-Language" ,"zh-cn")
            .method(request.method, request.body)
            .build()

        // Token may change between the locked read and this check. If it has, the request is sent
        // once with the newer token, and its response is not checked for 401.
        if (token != null && tempToken != token) {
            val buildNewRequest = buildNewRequest(chain)
            return chain.proceed(buildNewRequest)
        }

        val response = chain.proceed(newRequest)
        // Example: a 401 arrives 30 s after another thread's refresh. refreshToken returns null,
        // and the request is retried only if that refresh changed the token. Otherwise the 401 is
        // returned.
        if (isTokenExpired(response)) {
            val refreshed = refreshToken()
            if (refreshed == true) {
                response.close()
                val buildNewRequest = buildNewRequest(chain)
                return chain.proceed(buildNewRequest)
            } else if (refreshed == null) {
                if (tempToken != token) {
                    response.close()
                    //表示正在刷新token，直接使用当前新的token进行 继续请求(不用再续刷新一遍了)
                    val buildNewRequest = buildNewRequest(chain)
                    return chain.proceed(buildNewRequest)
                }
            }
        }
        return response
    }

    /**
     * Copies the original request and replaces only its Authorization header, so the
     * Accept-Language header set in intercept is not included.
     */
    private fun buildNewRequest(chain: Interceptor.Chain): Request {
        val onlineToken = token.toString()
        return chain.request().newBuilder()
            .header("Authorization", "$AUTH_BEARER_KEY$onlineToken")
            .build()
    }

    /**
     * Returns null when throttled, true after a 200 response, and false in every other case.
     */
    private fun refreshToken(): Boolean? {
        synchronized(this) {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: with a last attempt at t=100000 and now t=130000, the gap is 30000 ms,
            // which is under 60000, so this returns null without calling the server.
            if ((currentTimeMillis - lastRefreshTime) < 60000) {
                //一分钟内刷新一次
                return null
            }
            lastRefreshTime = currentTimeMillis
            val params: MutableMap<String, String> = HashMap()
            params["grant_type"] = "refresh_token"
            // When no refresh token is held, an empty value is sent.
            params["refresh_token"] = accountService.refreshTokenHolder.value ?: ""
            params["scope"] = "server"
            val body = FormBody.Builder().also { formBody ->
                for (k in params.keys) {
                    formBody.add(k, params[k]!!)
                }
            }
            // The refresh call uses a fresh client with its own timeouts. It carries basic auth
            // built from the client credentials and a logging interceptor, but not this
            // interceptor.
            val client = OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS).apply {
                    addInterceptor(BasicAuthInterceptor(clientId, clientSecret))
                    addInterceptor(LoggingInterceptor(LoggingInterceptor.Level.ALL))
                }.build()
            val refreshedResponse = client.newCall(
                Request.Builder()
                    .url(DataContext.getInstance().getBaseUrl() + "api/auth/oauth/token?grant_type=refresh_token")
                    .post(body.build())
                    .build()
            ).execute()
            if (refreshedResponse.code == SUCCESS) {
                val response = refreshedResponse.body!!.string()
                val tokenRefreshResult =
                    Gson().fromJson(response, TokenRefreshResult::class.java)
                // The new pair is saved in preferences, set on token directly so waiting threads
                // see it at once, and posted to the holders, which update asynchronously.
                AppPrefs.getInstance(BaseApplication.context).apply {
                    setAccessToken(tokenRefreshResult.token)
                    setRefreshToken(tokenRefreshResult.refreshToken)
                }
                token = tokenRefreshResult.token
                accountService.tokenHolder.postValue(tokenRefreshResult.token)
                accountService.refreshTokenHolder
                    .postValue(tokenRefreshResult.refreshToken)
                return true
            }else if (refreshedResponse.code == 426){
                val response = refreshedResponse.body?.string()
                LogUtils.log("response$response")
                try {
                    val jsonObject = JSONObject(response)
                    val messageJson = jsonObject.optString("message")
                    // For example, message "msg:abc" gives dialog text "abc". Sign-out then
                    // happens only through the dialog's callback.
                    if (messageJson.startsWith("msg:")){
                        val message = messageJson.replace("msg:", "")
                        val dialog = SignOutDialog(message) { accountService.logout() }
                        val manager = BaseApplication.fragmentManager
                        // Without a fragment manager, no dialog is shown, yet false is still
                        // returned and logout is not called.
                        manager?.let {
                            DialogExt.show(dialog, it)
                        }
                        return false
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            // This is reached for any other status code, and for a 426 whose message lacks the
            // prefix or whose body is not valid JSON.
            accountService.logout()
            return false
        }
    }

    /**
     * Only status 401 counts as expired. Other auth-related codes pass through unchanged.
     */
    private fun isTokenExpired(response: Response): Boolean {
        return response.code == TOKEN_EXPIRED
    }

    companion object {
        /**
         * 功能描述：成功
         */
        private const val SUCCESS = 200

        /**
         * 功能描述：token过期
         */
        private const val TOKEN_EXPIRED = 401

        /**
         * 功能描述：token前缀
         */
        private const val AUTH_BEARER_KEY = "Bearer "
    }
}
