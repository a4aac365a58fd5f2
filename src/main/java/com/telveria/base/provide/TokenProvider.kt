/*
 * Holds the access token, refresh token and login flag, each persisted through SharedCacheUtils
 * and mirrored in a lazily created MutableLiveData. Getters prefer a LiveData value once one is
 * set and otherwise read the cache. Every writer (saveTokens, saveLoginResult, loginTo,
 * refreshTokenIfNeeded, clearTokens) writes the cache first and then posts to the LiveData,
 * creating it if needed. Refreshing is limited to one attempt per minute, and when no refresh
 * token exists or the refresh fails it routes to the login page. Callers share one instance
 * obtained through getInstance.
 */
package com.telveria.base.provide

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.telveria.base.network.ApiServiceFactory
import com.telveria.framework.app.BaseApplication
import com.telveria.framework.network.BaseResult
import com.telveria.framework.network.RetrofitUtils
import com.telveria.framework.network.TokenRefreshResult
import com.telveria.framework.network.interceptor.AddAuthInterceptor
import com.telveria.framework.network.interceptor.AddTokenInterceptor
import com.telveria.framework.utils.SharedCacheUtils
import com.telveria.framework.widget.toast.ToastUtils
import com.telveria.ykt.framework.utils.time.TimeUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.bg
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import kotlin.jvm.JvmStatic

class TokenProvider {
    private var tokenLiveData: MutableLiveData<String>? = null
    private var refreshTokenLiveData: MutableLiveData<String>? = null
    private var loginStatusLiveData: MutableLiveData<Boolean>? = null
    /**
     * Starting at 0 lets the first refreshTokenIfNeeded call through the debounce check.
     */
    private var lastRefreshTime: Long = 0
    /**
     * Debounce window in milliseconds: 60000 ms is one minute.
     */
    private val refreshIntervalMs = 60000

    /**
     * The first call seeds the LiveData from the cache with postValue, which delivers on the main
     * thread later, so its value stays null until then.
     */
    fun getTokenLiveData(): MutableLiveData<String> {
        if (tokenLiveData == null) {
            val token = SharedCacheUtils.getInstance(BaseApplication.context).getToken()
            tokenLiveData = MutableLiveData()
            tokenLiveData!!.postValue(token)
        }
        return tokenLiveData!!
    }

    /**
     * Falls back to the cache while the LiveData is absent or its posted value has not arrived
     * yet.
     */
    fun getToken(): String? {
        if (tokenLiveData != null && tokenLiveData!!.value != null) {
            return tokenLiveData!!.value
        }
        return SharedCacheUtils.getInstance(BaseApplication.context).getToken()
    }

    fun getRefreshTokenLiveData(): MutableLiveData<String> {
        if (refreshTokenLiveData == null) {
            val token = SharedCacheUtils.getInstance(BaseApplication.context).getRefreshToken()
            refreshTokenLiveData = MutableLiveData()
            refreshTokenLiveData!!.postValue(token)
        }
        return refreshTokenLiveData!!
    }

    fun getRefreshToken(): String? {
        if (refreshTokenLiveData != null && refreshTokenLiveData!!.value != null) {
            return refreshTokenLiveData!!.value
        }
        return SharedCacheUtils.getInstance(BaseApplication.context).getRefreshToken()
    }

    /**
     * Seeds from the cached login status on first call, like getTokenLiveData.
     */
    fun getLoginStatusLiveData(): MutableLiveData<Boolean> {
        if (loginStatusLiveData == null) {
            loginStatusLiveData = MutableLiveData()
            val status = SharedCacheUtils.getInstance(BaseApplication.context).getLoginStatus()
            loginStatusLiveData!!.postValue(status)
        }
        return loginStatusLiveData!!
    }

    /**
     * Returns the LiveData flag once delivered, otherwise the cached flag.
     */
    fun isLoggedIn(): Boolean {
        if (loginStatusLiveData != null && loginStatusLiveData!!.value != null) {
            return loginStatusLiveData!!.value!!
        }
        return SharedCacheUtils.getInstance(BaseApplication.context).getLoginStatus()
    }

    /**
     * Example: a refresh started at t=100000 blocks a call at t=130000, because the 30000 ms gap
     * is under 60000, but lets a call at t=160000 proceed.
     */
    fun refreshTokenIfNeeded() {
        // 防抖：如果刚刷新过，不重复执行
        if (TimeUtils.currentTimeMillis() - lastRefreshTime < refreshIntervalMs) {
            return
        }
        // The timestamp is taken before the token check and the request, so a skipped or failed
        // attempt also blocks retries for a minute.
        lastRefreshTime = TimeUtils.currentTimeMillis()

        // 检查是否有 refresh_token
        if (TextUtils.isEmpty(getRefreshToken())) {
            // 没有 refresh_token，跳转登录
            navigateToLogin()
            // An empty string counts as missing too, which matters after clearTokens posts "".
            return
        }

        // 有 refresh_token，尝试刷新
        GlobalScope.launch {
            try {
                withContext(bg.h()) {
                    // The map is turned into multipart parts, and grant_type is sent again as a
                    // query parameter.
                    val api = ApiServiceFactory.createApi(Api::class.java, Api::refreshToken)
                    val para: MutableMap<String, String?> = HashMap()
                    para["grant_type"] = "refresh_token"
                    para["refresh_token"] = getRefreshToken()
                    para["scope"] = "server"
                    val params = RetrofitUtils.createRequestBody(para)
                    val result = api.refreshToken(params, "refresh_token")
                    // The cache is written before the LiveData, so getToken's cache fallback
                    // already sees the new token while the post is pending.
                    SharedCacheUtils.getInstance(BaseApplication.context).setToken(result.token)
                    SharedCacheUtils.getInstance(BaseApplication.context).setRefreshToken(result.refreshToken)
                    // Creating the LiveData here means later getTokenLiveData calls return this
                    // instance without re-reading the cache; postValue is used because this block
                    // runs off the main thread.
                    if (tokenLiveData == null) {
                        tokenLiveData = MutableLiveData()
                    }
                    tokenLiveData!!.postValue(result.token)
                    if (refreshTokenLiveData == null) {
                        refreshTokenLiveData = MutableLiveData()
                    }
                    refreshTokenLiveData!!.postValue(result.refreshToken)
                }
            } catch (e: Exception) {
                // 刷新失败，清除 token 并跳转登录
                clearTokens()
                // Any exception from the request or the cache writes wipes the stored login and
                // sends the user to the login page.
                navigateToLogin()
            }
        }
    }

    /**
     * 保存 token 到 SharedCacheUtils 和 LiveData
     */
    fun saveTokens(token: String, refreshToken: String) {
        SharedCacheUtils.getInstance(BaseApplication.context).setToken(token)
        SharedCacheUtils.getInstance(BaseApplication.context).setRefreshToken(refreshToken)

        // 更新 LiveData
        if (tokenLiveData == null) {
            tokenLiveData = MutableLiveData()
        }
        tokenLiveData!!.postValue(token)

        if (refreshTokenLiveData == null) {
            refreshTokenLiveData = MutableLiveData()
        }
        refreshTokenLiveData!!.postValue(refreshToken)
    }

    /**
     * Runs asynchronously and returns at once; results reach callers only through the cache and
     * LiveData.
     */
    fun loginTo(userId: String,) {
        GlobalScope.launch {
            try {
                val result=   withContext(bg.h()) {
                    val api = ApiServiceFactory.createApi(Api::class.java, Api::loginTo)
                    val para: MutableMap<String, String?> = HashMap()
                    para["grant_type"] = "refresh_token"
                    para["refresh_token"] = getRefreshToken()
                    para["scope"] = "server"
                    // Only the data field of the BaseResult is kept, so a response without data
                    // yields null.
                    val result= api.loginTo(userId).data
                      result
                }
                // A null result leaves every stored value unchanged and shows no message.
                if (result != null) {
                    // 更新 SharedCacheUtils
                    SharedCacheUtils.getInstance(BaseApplication.context).setToken(result.token)
                    SharedCacheUtils.getInstance(BaseApplication.context).setRefreshToken(result.refreshToken)
                    SharedCacheUtils.getInstance(BaseApplication.context).setLoginStatus(true) // 标记已登录

                    // 更新 LiveData
                    if (tokenLiveData == null) {
                        tokenLiveData = MutableLiveData()
                    }
                    tokenLiveData!!.postValue(result.token)

                    if (refreshTokenLiveData == null) {
                        refreshTokenLiveData = MutableLiveData()
                    }
                    refreshTokenLiveData!!.postValue(result.refreshToken)

                    if (loginStatusLiveData == null) {
                        loginStatusLiveData = MutableLiveData()
                    }
                    loginStatusLiveData!!.postValue(true)
                }
            } catch (e: Exception) {
                // Failures are only reported through a toast; no stored state is changed.
                ToastUtils.show(e.message)
            }
        }
    }

    /**
     * 清除所有 token
     */
    fun clearTokens() {
        // Posts "" rather than null so the getters return the cleared value from the LiveData
        // instead of falling back to the cache.
        SharedCacheUtils.getInstance(BaseApplication.context).clearLoginData()

        if (refreshTokenLiveData == null) {
            refreshTokenLiveData = MutableLiveData()
        }
        refreshTokenLiveData!!.postValue("")

        if (tokenLiveData == null) {
            tokenLiveData = MutableLiveData()
        }
        tokenLiveData!!.postValue("")

        if (loginStatusLiveData == null) {
            loginStatusLiveData = MutableLiveData()
        }
        // Observers of the login flag receive false after the token observers have been posted
        // empty strings.
        loginStatusLiveData!!.postValue(false)
    }

    /**
     * 跳转到登录页
     */
    fun navigateToLogin() {
        // Opens the route registered as "/app/login" through ARouter.
        ARouter.getInstance()
            .build("/app/login")
            .navigation()
    }

    /**
     * 保存登录结果
     */
    fun saveLoginResult(userId: String, token: String, refreshToken: String) {
        // Also stores the user id and marks the session logged in, then mirrors the tokens and
        // flag into the LiveData.
        SharedCacheUtils.getInstance(BaseApplication.context).setUserId(userId)
        SharedCacheUtils.getInstance(BaseApplication.context).setToken(token)
        SharedCacheUtils.getInstance(BaseApplication.context).setRefreshToken(refreshToken)
        SharedCacheUtils.getInstance(BaseApplication.context).setLoginStatus(true)

        // 更新 LiveData
        if (tokenLiveData == null) {
            tokenLiveData = MutableLiveData()
        }
        tokenLiveData!!.postValue(token)

        if (refreshTokenLiveData == null) {
            refreshTokenLiveData = MutableLiveData()
        }
        refreshTokenLiveData!!.postValue(refreshToken)

        if (loginStatusLiveData == null) {
            loginStatusLiveData = MutableLiveData()
        }
        loginStatusLiveData!!.postValue(true)
    }

    /**
     * Retrofit endpoints: loginTo is tagged with AddTokenInterceptor and is a blocking call, while
     * refreshToken is tagged with AddAuthInterceptor, is a suspend function and sends the refresh
     * form as multipart parts.
     */
    interface Api {
        @AddTokenInterceptor
        @POST("auth/token/loginTo/{userId}")
        fun loginTo(@Path("userId") userId: String): BaseResult<TokenRefreshResult>

        /**
         * 刷新 Token (使用 POST multipart)
         */
        @AddAuthInterceptor
        @Multipart
        @POST("auth/oauth/token")
        suspend fun refreshToken(
            @PartMap body: MutableMap<String, RequestBody>,
            @Query("grant_type") grantType: String
        ): TokenRefreshResult
    }

    companion object {
        private var sInstance: TokenProvider? = null

        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        @JvmStatic
        fun getInstance(): TokenProvider {
            if (sInstance == null) {
                sInstance = TokenProvider()
            }
            return sInstance!!
        }
    }
}
