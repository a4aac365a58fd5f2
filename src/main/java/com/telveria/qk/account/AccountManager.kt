/*
 * Keeps the login flag, access token and refresh token as LiveData seeded from SharedCacheUtils,
 * and serves them through AccountService. refreshTokenIfExpired refreshes at most once per
 * interval, writing new tokens both to the holders and to the cache, and ends the session on any
 * failure. The two one-key login methods run an environment check through OneKeyLoginHelper,
 * record the result in oneKeyEnabled, and then either start one-key login or fall back. logout
 * clears the cache, empties the holders and restarts the task at LoginActivity.
 */
package com.telveria.qk.account

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.telveria.base.app.BaseApplication
import com.telveria.base.service.account.AccountService
import com.telveria.base.nav.ActivityNavigator
import com.telveria.lib_base.base.BaseLauncher
import com.telveria.lib_base.utils.SharedCacheUtils
import com.telveria.lib_base.utils.log.LogUtils
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.network.NetworkManager
import com.telveria.network.interceptor.BasicAuthInterceptor
import com.telveria.qk.account.cancel.CancelAccountActivity
import com.telveria.qk.account.data.AccountRepository
import com.telveria.qk.account.interceptor.TokenInterceptor
import com.telveria.qk.account.login.LoginActivity
import com.telveria.qk.account.login.OneKeyLoginHelper
import com.telveria.qk.account.modifypassword.ModifyPassowrdActivity
import com.telveria.qk.account.modifypassword.SetPasswordActivity
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountManager @Inject constructor() : BaseLauncher(), AccountService {


    /**
     * 是否已登录
     */
    val loggedInHolder by lazy {
        // Lazy, so the cache is read once, on first access; later changes reach the holder through
        // postValue calls rather than by re-reading the cache.
        MutableLiveData(SharedCacheUtils.getInstance(BaseApplication.context).isLogin())
    }

    /**
     * 用户Token
     */
    val tokenHolder by lazy {
        MutableLiveData(SharedCacheUtils.getInstance(BaseApplication.context).getAccessToken())
    }

    /**
     * 刷新Token
     */
    val refreshTokenHolder by lazy {
        MutableLiveData(SharedCacheUtils.getInstance(BaseApplication.context).getRefreshToken())
    }

    private var lastRefreshTime = 0L//上次执行refreshToken的时间
    private val refreshInterval = 60 * 1000//refreshToken间隔（1分钟）

    /**
     * Registers the token interceptor under the key "token" and basic auth under "auth";
     * TokenInterceptor is given this manager as its AccountService.
     */
    override fun addTokenInterceptor() {
        NetworkManager.addInterceptor(
            "token", TokenInterceptor("xyandroid", "ykt", BaseApplication.context, this)
        )
        NetworkManager.addInterceptor("auth", BasicAuthInterceptor("xyandroid", "ykt"))
    }

    override fun onComplete(): LiveData<Boolean> = loggedInHolder

    override fun getToken(): LiveData<String> = tokenHolder

    override fun getRefreshToken(): LiveData<String> = refreshTokenHolder

    override fun refreshTokenIfExpired() {
        // lastRefreshTime starts at 0, so the first call always passes. If a refresh ran at t=0, a
        // call at 30s is skipped and a call at 61s runs.
        if (System.currentTimeMillis() - lastRefreshTime > refreshInterval) {
            launch({
                // Stamped before the network call, so a refresh that fails still blocks the next
                // attempt for the full interval.
                lastRefreshTime = System.currentTimeMillis()
                val refToken = refreshTokenHolder.value
                // Only null triggers logout here; after logout the holder holds "" rather than
                // null.
                if (refToken == null) {
                    logout()
                    return@launch
                }
                val newToken = AccountRepository.refreshToken(refToken)
                // postValue may be called from any thread, so the update works whichever thread
                // launch runs this block on.
                tokenHolder.postValue(newToken.token)
                refreshTokenHolder.postValue(newToken.refreshToken)
                // Persisted so that the lazy holders pick up the new tokens after a process
                // restart.
                SharedCacheUtils.getInstance(BaseApplication.context).apply {
                    setAccessToken(newToken.token)
                    setRefreshToken(newToken.refreshToken)
                }
            }, {
                // This second block handles a failed refresh, including a failed repository call,
                // by ending the session.
                logout()
            })
        }
    }

    /**
     * Starts true and is overwritten by every environment check in either login method.
     */
    private var oneKeyEnabled = true

    fun setOneKeyEnabled(enabled: Boolean) {
        oneKeyEnabled = enabled
    }

    fun isOneKeyEnabled(): Boolean {
        return oneKeyEnabled
    }

    override fun loginByOneKey(activity: Activity?) {
        val oneKeyLogin = OneKeyLoginHelper(this, activity)
        oneKeyLogin.checkEnvironment(object : UMTokenResultListener {
            override fun onTokenSuccess(s: String?) {
                LogUtils.log(s)
                var tokenRet: UMTokenRet? = null
                try {
                    // A parse failure leaves tokenRet null.
                    tokenRet = Gson().fromJson(s, UMTokenRet::class.java)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // A null tokenRet or code makes the nullable equals return false, so one-key login
                // is turned on only when the code matches this exact string.
                setOneKeyEnabled(tokenRet?.code.equals("600024"))
                if (isOneKeyEnabled()) {
                    oneKeyLogin.startOneKeyLogin()
                } else {
                    ActivityNavigator.startActivity(LoginActivity::class.java)
                    // The caller's activity, if one was passed, is closed so the login screen
                    // replaces it.
                    activity?.finish()
                }
            }

            override fun onTokenFailed(s: String?) {
                setOneKeyEnabled(false)
                ActivityNavigator.startActivity(LoginActivity::class.java)
                activity?.finish()
            }
        })
    }

    /**
     * Unlike loginByOneKey, takes no activity and stays on the current screen, showing a toast
     * when one-key login is unavailable.
     */
    fun tryOneKeyLogin() {
        val oneKeyLogin = OneKeyLoginHelper(this)
        oneKeyLogin.checkEnvironment(object : UMTokenResultListener {
            override fun onTokenSuccess(s: String?) {
                LogUtils.log(s)
                var tokenRet: UMTokenRet? = null
                try {
                    tokenRet = Gson().fromJson(s, UMTokenRet::class.java)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                setOneKeyEnabled(tokenRet?.code.equals("600024"))
                if (isOneKeyEnabled()) {
                    oneKeyLogin.startOneKeyLogin()
                } else {
                    ToastManager.show("\u6682\u4e0d\u652f\u6301\u4e00\u952e\u767b\u5f55,\u8bf7\u68c0\u67e5\u79fb\u52a8\u7f51\u7edc")
                }
            }

            override fun onTokenFailed(s: String?) {
                ToastManager.show("\u6682\u4e0d\u652f\u6301\u4e00\u952e\u767b\u5f55,\u8bf7\u68c0\u67e5\u79fb\u52a8\u7f51\u7edc")
                setOneKeyEnabled(false)
            }
        })
    }

    override fun logout() {
        // The cache is cleared first, so a restart cannot restore the old session.
        SharedCacheUtils.getInstance(BaseApplication.context).clearLoginInfo()
        refreshTokenHolder.postValue("")
        tokenHolder.postValue("")
        loggedInHolder.postValue(false)
        // CLEAR_TASK together with NEW_TASK drops the whole back stack, so the user cannot go back
        // into logged-in screens.
        ActivityNavigator.startActivity(
            LoginActivity::class.java, intArrayOf(
                Intent.FLAG_ACTIVITY_CLEAR_TASK,
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        )
    }

    override fun openSetPassword() {
        ActivityNavigator.startActivity(SetPasswordActivity::class.java)
    }

    override fun openModifyPassword() {
        ActivityNavigator.startActivity(ModifyPassowrdActivity::class.java)
    }

    override fun openCancelAccount() {
        ActivityNavigator.startActivity(CancelAccountActivity::class.java)
    }

}
