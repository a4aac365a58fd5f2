/*
 * Runs a one-tap phone-number login through UMVerifyHelper and exchanges the SDK token for the
 * app's own session. startOneKeyLogin sets tokenListener as the auth listener, styles the SDK's
 * authorization page and requests a login token. The SDK then calls back into TokenResultListener.
 * On success, the token is posted to the backend, the returned access and refresh tokens are saved
 * to AppPrefs and mirrored into accountService's holders, and the user is sent to password setup
 * or on to the update service. Failures close the page, show a toast or a lock dialog, or fall
 * back to LoginActivity.
 */
package com.telveria.qk.account.login

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.telveria.base.nav.ActivityNavigator
import com.telveria.base.session.EntryPointHolder
import com.telveria.base.app.BaseApplication
import com.telveria.lib_base.base.BaseLauncher
import com.telveria.lib_base.utils.AppPrefs
import com.telveria.lib_base.utils.log.LogUtils
import com.telveria.lib_base.data.DataContext
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.network.NetworkManager
import com.telveria.network.model.ErrorBodyEntity
import com.telveria.qk.account.AccountManager
import com.telveria.qk.account.R
import com.telveria.qk.account.data.Api
import com.telveria.qk.account.model.LoginBean
import com.telveria.qk.account.modifypassword.SetPasswordActivity
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMAuthUIControlClickListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAuthUIConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * accountService receives the saved login state and the one-key enabled flag. The optional
 * activity is finished after a backend success or when the user presses back, and is skipped when
 * null.
 */
class OneKeyLoginHelper(val accountService: AccountManager, val activity: Activity? = null) : BaseLauncher() {
    /**
     * Compared with the HttpException status in the error handler to choose between the lock
     * dialog and a plain toast.
     */
    val lockStatusCode = 426
    /**
     * Passed to setAuthSDKInfo once, when verifyHelper is first built.
     */
    private val authSdkInfo = ""
    /**
     * Sent together with the SDK token in the LoginBean for loginAndRegisterByToken.
     */
    private val account = ""

    /**
     * One instance serves both as the listener given to getInstance and as the auth listener set
     * in startOneKeyLogin. It is an inner class so its callbacks can reach verifyHelper, activity
     * and accountService.
     */
    private val tokenListener = TokenResultListener()
    /**
     * Built lazily on the first access from startOneKeyLogin or checkEnvironment, with SDK logging
     * turned off.
     */
    val verifyHelper by lazy {
        UMVerifyHelper.getInstance(BaseApplication.context, tokenListener).apply {
            setLoggerEnable(false)
            setAuthSDKInfo(authSdkInfo)
        }
    }

    /**
     * The order matters: listener, then clearing old page configs, then the new UI config, then
     * the token request. The result does not come back from this method; it arrives later in
     * onTokenSuccess or onTokenFailed.
     */
    fun startOneKeyLogin() {
        // Set again on every call because checkEnvironment may have replaced the auth listener
        // with the caller's. Without this line, token results would go to that other listener and
        // never reach the login code below.
        verifyHelper.setAuthListener(tokenListener)
        verifyHelper?.setUIClickListener(NoopUiClickListener)
        // Removing any registered XML and view configs leaves the UMAuthUIConfig below as the only
        // layout for the authorization page.
        verifyHelper?.removeAuthRegisterXmlConfig()
        verifyHelper?.removeAuthRegisterViewConfig()
        // The agreement URLs are built from DataContext's base URL each time this runs, so a
        // changed base URL takes effect on the next login attempt.
        verifyHelper?.setAuthUIConfig(
            UMAuthUIConfig.Builder()
                .setStatusBarColor(Color.WHITE)
                .setLightColor(true)
                .setNavColor(ContextCompat.getColor(BaseApplication.context, R.color.common_white))
                .setNavText("")
                .setNavHidden(true)//隐藏授权页面标题栏
                .setNavReturnImgPath("ic_login_off")//设置导航返回按钮
                .setNavReturnImgWidth(20)
                .setNavReturnImgHeight(20)
                .setSloganHidden(true)//隐藏授权页slogan
                .setLogoImgPath("account_icon_logo")
                .setLogoWidth(80)
                .setLogoHeight(80)
                .setLogoOffsetY(91)
                .setNumberSize(18)
                .setNumberColor(ContextCompat.getColor(BaseApplication.context, R.color.account_gray))
                .setNumFieldOffsetY(191)//设置号码栏相对顶部偏移量
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextSize(16)
                .setLogBtnOffsetY(266)
                .setLogBtnMarginLeftAndRight(15)
                .setLogBtnHeight(44)
                .setLogBtnBackgroundPath("login_btn_up")
                .setSwitchAccText("更多登录方式")//设置切换到账号登录文本内容
                .setSwitchAccHidden(false)
                .setSwitchAccTextColor(ContextCompat.getColor(BaseApplication.context, R.color.account_gray))//设置切换到其他登录方式的字体颜色
                .setSwitchAccTextSize(14)//设置切换到其他登录方式的字体大小，单位分别为sp
                .setSwitchOffsetY(330)
                .setCheckboxHidden(false)//显示默认勾选框
                .setLogBtnToastHidden(false)//不隐藏默认toast弹窗
                .setUncheckedImgPath("account_login_gou_normal")
                .setCheckedImgPath("account_login_gou_pressed")//设置选择按钮选中图片
                .setAppPrivacyOne(
                    "《用户服务协议》",
                    "${DataContext.getInstance().getBaseUrl()}/html/xy/user-agreement.html"
                )//设置第一协议名称与URL
                .setAppPrivacyTwo(
                    "",
                    "${DataContext.getInstance().getBaseUrl()}//html/xy/privacy-policy.html"
                )
                .setAppPrivacyThree(
                    "",
                    "${DataContext.getInstance().getBaseUrl()}/html/xy/children-privacy.html"
                )//设置第三协议名称与URL
                .setWebNavReturnImgPath("account_ic_close")//设置WebView自定义页面左上角关闭按钮图片
                .setPrivacyBefore("我已阅读并同意")
                .setPrivacyEnd("")
                .setPrivacyMargin(20)
                .setVendorPrivacyPrefix("")
                .setVendorPrivacySuffix("")
                .setProtocolGravity(3)//设置协议左对齐显示
                .setAppPrivacyColor(ContextCompat.getColor(BaseApplication.context, R.color.account_gray), ContextCompat.getColor(BaseApplication.context, R.color.account_blue))//设置隐私动名称颜色(基准色、叠加颜色)
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//设置授权页面固定横竖屏显示，SCREEN_ORIENTATION_LANDSCAPE 横屏，SCREEN_ORIENTATION_PORTRAIT 竖屏。
                .setAuthPageActIn("in_activity", "out_activity")//设置授权页面弹入动画资源文件名，无默认动画
                .setAuthPageActOut("in_activity", "out_activity")//设置授权页面弹出动画资源文件名，无默认动画
                .create()
        )
        // Shows the authorization page and asks for the token with 5000 as the second argument.
        // Until a callback fires, the page's loading state stays up.
        verifyHelper?.getLoginToken(BaseApplication.context, 5000)
    }

    /**
     * Replaces tokenListener with the caller's listener, so environment-check results go to the
     * caller. Call startOneKeyLogin afterwards to restore the login listener.
     */
    fun checkEnvironment(listener: UMTokenResultListener) {
        verifyHelper.setAuthListener(listener)
        verifyHelper.checkEnvAvailable(2)
    }

    inner class TokenResultListener : UMTokenResultListener {
        /**
         * The raw JSON is logged, then parsed into UMTokenRet. If parsing throws, tokenRet stays
         * null and the callback ends without contacting the backend.
         */
        override fun onTokenSuccess(ret: String) {
            LogUtils.log(ret)
            var tokenRet: UMTokenRet?
            tokenRet = null
            try {
                tokenRet = Gson().fromJson(ret, UMTokenRet::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Only a code equal to the literal in this comparison leads to the backend call. Any
            // other success code ends the callback with no further action.
            if (tokenRet != null && "" == tokenRet.code) {
                // The first lambda does the exchange. The second handles the Throwable t thrown
                // from it, branching on HttpException.
                launch(
                    {
                        // The request and everything after it in this block run on the IO
                        // dispatcher.
                        withContext(Dispatchers.IO) {
                            val result = NetworkManager.ServiceFactory
                                .create(Api::class.java, Api::loginAndRegisterByToken)
                                .loginAndRegisterByToken(LoginBean(account, tokenRet.token))
                            // On success, the host activity is finished first, then the session is
                            // stored.
                            if (result.isSuccess()) {
                                activity?.finish()
                                // A missing data object or token falls back to an empty string,
                                // which is still stored and posted.
                                val token = result.data?.token ?: ""
                                val refreshToken = result.data?.refreshToken ?: ""// 提交服务器成功后收到服务器返回，保存登录信息
                                // Each value is written to AppPrefs and posted to the matching
                                // accountService holder, so stored and observed state change
                                // together.
                                AppPrefs.getInstance(BaseApplication.context).apply {
                                    setAccessToken(token)
                                    accountService.tokenHolder.postValue(token)
                                    setRefreshToken(refreshToken)
                                    accountService.refreshTokenHolder.postValue(refreshToken)
                                    setLogin(true)
                                    accountService.loggedInHolder.postValue(true)
                                }
                                // newReg is compared as a string. For example, "true" opens
                                // SetPasswordActivity, while "false" or a missing extend confirms
                                // via the update service instead.
                                if ("true" == (result?.data?.extend?.newReg ?: "")) {
                                    ActivityNavigator.startActivity(SetPasswordActivity::class.java)
                                    verifyHelper.quitLoginPage()
                                    verifyHelper.hideLoginLoading()
                                    activity?.finish()
                                } else {
                                    EntryPointHolder.getEntryPoint().getUpdateService().onConfirm()
                                    verifyHelper.quitLoginPage()
                                    verifyHelper.hideLoginLoading()
                                }
                            } else {
                                // On a backend failure, the server message is shown and the auth
                                // page is closed. No tokens or login flag are written.
                                ToastManager.show(result.msg)
                                verifyHelper.quitLoginPage()
                                verifyHelper.hideLoginLoading()
                            }
                            //唤醒积分价签弹窗
                            result.ext?.let {
                                // Runs whether or not the login succeeded, whenever ext carries a
                                // saltScoreInfo entry. That entry's toString is handed to the
                                // popup host.
                                it.opt("saltScoreInfo")?.let {
                                    with(EntryPointHolder.getEntryPoint().getPopupHost()) {
                                        showSaltPointDailog(it.toString())
                                    }
                                }
                            }
                        }
                    },
                    { t ->
                        verifyHelper?.hideLoginLoading()
                        // Loading is hidden before the error is classified, so every error path
                        // leaves the page without its spinner.
                        when (t) {
                            is HttpException -> {
                                // The error body is read as ErrorBodyEntity. jsonStr is nullable,
                                // and the checks below use safe calls on it.
                                val jsonStr: ErrorBodyEntity? = Gson().fromJson(
                                    t.response()?.errorBody()?.string(),
                                    ErrorBodyEntity::class.java
                                )
                                when (t.code()) {
                                    lockStatusCode -> {
                                        // On the lock status, a match in either msg or message
                                        // shows the lock dialog; otherwise the exception message
                                        // is shown as a toast.
                                        if (jsonStr?.msg?.contains("") == true ||
                                            jsonStr?.message?.contains("") == true
                                        ) {
                                            //处理登录失败3次，账号封锁
                                            BaseApplication.activityContext?.run {
                                                // The dialog is shown only if an activity context is
                                                // currently available; otherwise nothing is
                                                // displayed.
                                                LockAccountDialog(this).show()
                                            }
                                        } else {
                                            ToastManager.show(t.message)
                                        }
                                    }

                                    else -> {
                                        ToastManager.show(t.message)
                                    }
                                }
                            }

                            else -> {
                                // Non-HTTP errors, such as I/O failures, fall back to the
                                // Throwable's message.
                                ToastManager.show(t.message)
                            }
                        }
                    }
                )
            }
        }

        override fun onTokenFailed(ret: String) {
            // Loading is hidden before the code is examined, so the early returns below leave no
            // spinner behind.
            verifyHelper?.hideLoginLoading()
            var tokenRet: UMTokenRet? = null
            try {
                tokenRet = Gson().fromJson(ret, UMTokenRet::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Recognized codes return early. A null code, an unparsable payload or any other code
            // reaches the fallback at the end.
            tokenRet?.code?.apply {
                when (this) {
                    // 点击授权页返回按钮
                    "700000" -> {
                        activity?.finish()
                        verifyHelper.quitLoginPage()
                        verifyHelper.hideLoginLoading()
                        return
                    }
                    // 点击切换按钮
                    "700001" -> {
                        // The switch button opens LoginActivity with an empty int array and leaves
                        // the auth page as it is.
                        ActivityNavigator.startActivity(LoginActivity::class.java, intArrayOf())
                        return
                    }
                }
            }
            // For every unhandled failure, one-key login is disabled on accountService and the
            // user is sent to the regular LoginActivity after a toast.
            accountService.setOneKeyEnabled(false)
            ToastManager.show("")
            ActivityNavigator.startActivity(LoginActivity::class.java, intArrayOf())
        }
    }

    /**
     * Registered as the SDK's UI click listener in startOneKeyLogin. It only parses jsonObj and
     * ignores the result.
     */
    private object NoopUiClickListener : UMAuthUIControlClickListener {

        override fun onClick(value: String?, context: Context?, jsonObj: String) {
            try {
                // A malformed payload raises JSONException, which is caught and dropped here, so
                // the click callback never throws.
                JSONObject(jsonObj)
                // no action is taken for any click code
                when (value) {
                    "" -> {
                    }
                    "" -> {
                    }
                }
            } catch (e: JSONException) {
            }
        }
    }
}
