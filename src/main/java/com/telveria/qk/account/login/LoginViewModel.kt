/*
 * Handles phone login by SMS code or by password, and sends SMS codes, reporting each outcome to
 * the UI through LiveData. Each public action checks its input, runs a repository call through
 * launch, and posts a LoginResult or GetSMSResult from either the block path or the error path.
 * When a password login or SMS request fails with one of three listed error data codes,
 * showCaptcha opens the captcha dialog, stores its captchaType and token on the view model, and
 * reruns the same action so the next request carries them. A successful login writes tokens and
 * phone to SharedCacheUtils and pushes them into AccountManager's holders. A 426 response whose
 * message contains the lock keyword opens LockAccountDialog and posts no result.
 */
package com.telveria.qk.account.login

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.telveria.base.app.BaseApplication
import com.telveria.base.captcha.CaptchaDialog
import com.telveria.base.popup.PopupHost
import com.telveria.lib_base.data.DataContext
import com.telveria.lib_base.ext.isValidPhone
import com.telveria.lib_base.ext.launch
import com.telveria.lib_base.utils.SharedCacheUtils
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.network.model.ErrorBodyEntity
import com.telveria.qk.account.AccountManager
import com.telveria.qk.account.data.AccountRepository
import retrofit2.HttpException

/**
 * The constructor supplies the account state holders, the captcha dialog used by showCaptcha, and
 * the popup shown after an SMS login response.
 */
class LoginViewModel(
    val accountService: AccountManager,
    val captchaProvide: CaptchaDialog,
    val saltPointService: PopupHost
) : ViewModel() {
    // 是否同意协议
    var agreementChecked = false

    val loginStatus: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    // 缓存手机号
    val cachedPhone: MutableLiveData<String> by lazy {
        // Read once, on first access, from the phone last cached; saveLoginInfo writes the cache
        // but does not post to this LiveData.
        MutableLiveData(SharedCacheUtils.getInstance(BaseApplication.context).phone)
    }

    // 存储验证码结果
    val smsResult: MutableLiveData<GetSMSResult> by lazy { MutableLiveData() }

    /**
     * Posted only by checkPasswordSet, and only with true.
     */
    val passwordSet: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    // 存储登录结果
    val loginResult: MutableLiveData<LoginResult> = MutableLiveData()

    /**
     * Captcha credentials set by showCaptcha and sent, as empty strings when null, with every
     * later password login and SMS request; nothing here clears them, so later requests reuse the
     * last pair.
     */
    var token: String? = null
    var captchaType: String? = null
    /**
     * 短信验证码登录
     * @param phone 手机号
     * @param code 验证码
     */
    fun loginWithSms(phone: String, code: String,fragmentManager: FragmentManager) {
        // The agreement check runs before input validation, so an unchecked box shows only this
        // toast even when the fields are empty.
        if (!agreementChecked) {
            ToastManager.show("请先阅读并勾选服务条款")
            return
        }

        if (phone.isValidPhone() && !TextUtils.isEmpty(code)) {
            launch(
                block = {
                    val res = AccountRepository.loginSMSCode(phone, code)
                    if (res.isSuccess()) {
                        // Missing token fields become empty strings before they are saved.
                        val token = res.data?.token ?: ""
                        val refreshToken = res.data?.refreshToken ?: ""
                        saveLoginInfo(token, refreshToken, phone)
                        ToastManager.show("登录成功")
                        //newReg 注册时显示
                        val newReg = res.data?.extend?.newReg ?: ""
                        // 返回结果
                        if (newReg == "true") {
                            // newReg must be exactly the string "true" for isSetPwd false; any
                            // other value, or a missing extend, posts isSetPwd true.
                            loginResult.postValue(LoginResult(CODE_SUCCESS, "", isSetPwd = false))
                        } else {
                            loginResult.postValue(LoginResult(CODE_SUCCESS, "", isSetPwd = true))
                        }
                    } else {
                        ToastManager.show(res.msg)
                    }
                    Handler(Looper.getMainLooper()).postDelayed({
                        res.ext?.apply {
                            opt("saltScoreInfo")?.let {
                                saltPointService.showSaltPointDailog(it.toString())
                            }
                        }
                    },500)
                },
                error = {
                    if (it is HttpException) {
                        val gson = Gson()
                        val errorBody = it.response()?.errorBody()?.string()
                        // Parsing is wrapped in runCatching, so a missing or malformed body gives
                        // null and the message chain falls back to the exception's own message,
                        // then to an empty string.
                        val errorResponse: ErrorBodyEntity? = runCatching { gson.fromJson(errorBody, ErrorBodyEntity::class.java) }.getOrNull()

                        // 检查 HTTP 状态码为 426 且包含“锁”关键字
                        if (it.code() == CODE_ACCOUNT_LOCKED &&
                            (errorResponse?.msg?.contains("锁") == true ||
                                    errorResponse?.message?.contains("锁") == true)
                        ) {
                            // If no activity is current, nothing is shown and no result is posted
                            // for this locked-account case.
                            val activity =  BaseApplication.activityContext
                            activity?.let {
                                LockAccountDialog(activity).show()
                            }
                        } else {
                            // 其他 HTTP 错误
                            loginResult.postValue(LoginResult(CODE_FAILURE, errorResponse?.message ?: errorResponse?.msg ?: it.message ?: "", isSetPwd = true))
                        }
                    } else {
                        // 非 HTTP 异常
                        loginResult.postValue(LoginResult(CODE_FAILURE, it.message ?: "", isSetPwd = true))
                    }
                }
            )
        } else {
            // An invalid phone or empty code only toasts; no result is posted.
            ToastManager.show("请输入完整信息哦～")
        }
    }

    /**
     * 密码登录
     * @param phone 手机号
     * @param password 密码
     */
    fun loginWithPassword(phone: String, password: String, fragmentManager: FragmentManager) {

        if (!agreementChecked) {
            ToastManager.show("请先阅读并勾选服务条款")
            return
        }
        if (phone.isValidPhone() && !TextUtils.isEmpty(password)) {
            // Success is judged by a non-null token rather than a success flag; a null token only
            // toasts and posts nothing.
            launch(block = {
                val result = AccountRepository.loginPassword(phone, password, captchaType ?: "", token ?: "")

                if (result.token != null) {
                    saveLoginInfo(result.token, result.refreshToken, phone)
                    // Password login always posts isSetPwd true on success.
                    loginResult.postValue(LoginResult(CODE_SUCCESS, "", isSetPwd = true))
                } else {
                    ToastManager.show("登录失败")
                }
            },
                error = {
                    if (it is HttpException) {
                        val gson = Gson()
                        val errorBody = it.response()?.errorBody()?.string()
                        val errorResponse: ErrorBodyEntity? = runCatching { gson.fromJson(errorBody, ErrorBodyEntity::class.java) }.getOrNull()
                        // 判断错误码
                        // 检查 HTTP 状态码为 426 且包含“锁”关键字
                        if (it.code() == CODE_ACCOUNT_LOCKED &&
                            (errorResponse?.msg?.contains("锁") == true ||
                                    errorResponse?.message?.contains("锁") == true)
                        ) {
                            val activity =  BaseApplication.activityContext
                            activity?.let {
                                LockAccountDialog(activity).show()
                            }
                        }
                        // 检查错误码是否包含在失败错误码列表中
                         else if (
                            errorResponse?.data in arrayOf(
                                "1100400",
                                "1100401",
                                "1100402"
                            )
                        ) {
                           // For the three listed data codes, CODE_CAPTCHA_REQUIRED is posted
                           // first and the captcha then opens.
                           loginResult.postValue(
                                LoginResult(
                                    CODE_CAPTCHA_REQUIRED,
                                    errorResponse?.message ?: errorResponse?.msg ?: it.message ?: "",
                                    isSetPwd = false
                                )
                            )
                            showCaptcha(fragmentManager) {
                                // The retry reruns the whole method with the same arguments,
                                // agreement check included, so a repeated captcha code opens the
                                // dialog again.
                                loginWithPassword(phone,password,fragmentManager) // 递归调用，重试请求
                            }
                        } else {
                            loginResult.postValue(
                                LoginResult(
                                    CODE_FAILURE,
                                    errorResponse?.message ?: errorResponse?.msg ?: it.message ?: "",
                                    isSetPwd = true
                                )
                            )
                        }
                    } else {
                        loginResult.postValue(LoginResult(CODE_FAILURE, it.message ?: "", isSetPwd = true))
                    }
                })
        } else {
            ToastManager.show("请输入完整信息哦～")
        }
    }

    /**
     * 发送验证码
     * @param phone 手机号
     */
    fun sendSmsCode(phone: String, fragmentManager: FragmentManager) {
            // Unlike the login methods, this performs no agreement or phone check before the
            // request.
            launch(
                block = {
                    val result = AccountRepository.getLoginSMSCode(phone, captchaType ?:"",token ?: "")
                    if (result.data?.toBoolean()!!) {
                        // Release builds show a fixed text, while other environments show the
                        // server's msg.
                        if (DataContext.getInstance().environment == DataContext.ENV_RELEASE) {
                            smsResult.postValue(GetSMSResult(CODE_SUCCESS, "验证码已发送"))
                        } else {
                            smsResult.postValue(GetSMSResult(CODE_SUCCESS, result.msg!!))
                        }
                    } else {
                        smsResult.postValue(GetSMSResult(CODE_FAILURE, result.msg!!))
                    }
                },
                error = {
                    if (it is HttpException) {
                        // Unlike the login paths, parsing here is not guarded by runCatching: a
                        // missing or malformed body, or null message and msg, throws into the
                        // catch, which only toasts and posts no result.
                        try {
                            val gson = Gson()
                            val errorBody = it.response()?.errorBody()?.string()
                            val errorResponse = gson.fromJson(errorBody, ErrorBodyEntity::class.java)
                            // 判断错误码
                            // 检查错误码是否包含在失败错误码列表中
                            if (
                                errorResponse.data in arrayOf(
                                    "1100400",
                                    "1100401",
                                    "1100402"
                                )
                            ) {
                                smsResult.postValue(
                                    GetSMSResult(
                                        CODE_CAPTCHA_REQUIRED,
                                        errorResponse.message ?: errorResponse.msg!!
                                    )
                                )
                                showCaptcha(fragmentManager) {
                                    // The retry reruns sendSmsCode, which reads the captcha fields
                                    // just stored.
                                    sendSmsCode(phone,fragmentManager) // 递归调用，重试请求
                                }
                            } else {
                                smsResult.postValue(
                                    GetSMSResult(
                                        CODE_FAILURE,
                                        errorResponse.message ?: errorResponse.msg!!
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.message?.let { msg -> ToastManager.show(msg) }
                        }
                    } else {
                        // Non-HTTP failures post CODE_FAILURE with the exception message, or an
                        // empty string.
                        smsResult.postValue(GetSMSResult(CODE_FAILURE, it.message ?: ""))
                    }
                }
            )

    }

    /**
     * 验证码弹窗
     */
    private fun showCaptcha(fragmentManager: FragmentManager, submitBlock: () -> Unit) {
        // Fields are stored before submitBlock runs, so the retried request reads the new captcha
        // pair; if the dialog never calls back, no retry happens.
        captchaProvide.showCaptcha({ captchaType, token ->
            this.token = token
            this.captchaType = captchaType
            submitBlock.invoke() // 在需要重试的点调用代码块
        }, fragmentManager)
    }
    /**
     * 保存登录信息
     * @param token 登录返回的token
     * @param refreshToken 登录返回的刷新token
     * @param phone 手机号
     */
    private fun saveLoginInfo(token: String, refreshToken: String, phone: String) {
        // The persistent cache is written first, then the three AccountManager holders are posted,
        // with the login flag last.
        val sp = SharedCacheUtils.getInstance(BaseApplication.context)
        sp.accessToken = token
        sp.refreshToken = refreshToken
        sp.phone = phone
        sp.isLogin = true

        accountService.tokenHolder.postValue(token)
        accountService.refreshTokenHolder.postValue(refreshToken)
        accountService.loggedInHolder.postValue(true)
    }

    /**
     * 检查是否设置密码
     */
    fun checkPasswordSet() {
        // Calls AccountRepository.loginOut; success posts true to passwordSet, and a failed
        // response or an exception only toasts.
        launch(
            block = {
                val result = AccountRepository.loginOut()
                if (result.isSuccess()) {
                    passwordSet.postValue(true)
                } else {
                    ToastManager.show(result.msg)
                }
            },
            error = {
                ToastManager.show(it.message)
            }
        )
    }

    /**
     * CODE_SUCCESS, CODE_FAILURE and CODE_CAPTCHA_REQUIRED go into posted results, while
     * CODE_ACCOUNT_LOCKED is compared with the HTTP status code.
     */
    companion object {
         const val CODE_SUCCESS = 0
         const val CODE_FAILURE = -1
         const val CODE_CAPTCHA_REQUIRED = -2
         const val CODE_ACCOUNT_LOCKED = 426
        private const val ERROR_CODE_FIRST = "1100400"
        private const val ERROR_CODE_SECOND = "1100401"
        private const val ERROR_CODE_THIRD = "1100402"
    }
    /**
     * The message is either a fixed text or a server field, and it may be empty when a non-HTTP
     * exception has no message.
     */
    data class GetSMSResult(val code: Int, val message: String)
    /**
     * isSetPwd is false only for new SMS registrations and for captcha-required password attempts.
     */
    class LoginResult(val code: Int, val msg: String, val isSetPwd: Boolean)
}
