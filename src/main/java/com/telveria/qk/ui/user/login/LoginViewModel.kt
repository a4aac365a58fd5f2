/*
 * Runs phone login by SMS code or password, requests SMS codes and logs out, and reports each
 * outcome to observers through LiveData: loginResult, getSmsResult and logoutResult. Each request
 * runs through launch with two lambdas: a block that makes the repository call and a handler that
 * receives the thrown error. A shared picture-captcha key and code are stored on the view model
 * and sent with password logins and SMS-code requests. When an HTTP error body's data matches one
 * of the captcha marker constants, the failing call posts a result and opens PicVerifyDialog.
 * Confirming the dialog stores the new key and code and re-runs the same call with its original
 * arguments.
 */
package com.telveria.qk.ui.user.login

import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.telveria.base.provide.TokenProvider
import com.telveria.framework.app.BaseApplication
import com.telveria.framework.data.DataContext
import com.telveria.framework.ext.isValidPhone
import com.telveria.framework.ext.launch
import com.telveria.framework.ext.showDialog
import com.telveria.framework.network.ErrorBodyEntity
import com.telveria.framework.utils.SharedCacheUtils
import com.telveria.framework.widget.toast.ToastUtils
import com.telveria.qk.data.UserRepository
import retrofit2.HttpException
import javax.inject.Inject

/**
 * 登录
 */
class LoginViewModel @Inject constructor() : ViewModel() {

    /** 图形验证码 key */
    private var picVerifyKey: String? = null

    /** 图形验证码结果 */
    private var picVerifyCode: String? = null

    /**
     * Lazy, so the cached phone is read from SharedCacheUtils on first access of this property,
     * not when the view model is built.
     */
    val phone: MutableLiveData<String> by lazy {
        MutableLiveData<String>(
            SharedCacheUtils.getInstance(
                BaseApplication.context
            ).phone
        )
    }
    /**
     * Code is SUCCESS_CODE, FAILURE_CODE or PIC_VERIFY_CODE, and message is the text to show.
     */
    val getSmsResult: MutableLiveData<GetSMSResult> by lazy {
        MutableLiveData<GetSMSResult>()
    }

    /**
     * Only ever posted as true, and only after a successful logout; a failed logout shows a toast
     * instead.
     */
    val logoutResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val loginResult = MutableLiveData<LoginResult>()
    /**
     * Returns the mutable instance itself, so callers can post to it as well as observe it.
     */
    fun getLoginResult(): MutableLiveData<LoginResult> {
        return loginResult
    }

    /**
     * Written by the captcha dialog's confirm callback and read by loginPassword and getSMSCode;
     * loginSMS does not send it.
     */
    fun setPicVerifyKey(picVerifyKey: String?) {
        this.picVerifyKey = picVerifyKey
    }

    fun getPicVerifyKey(): String? {
        return picVerifyKey
    }

    fun setPicVerifyCode(picVerifyCode: String?) {
        this.picVerifyCode = picVerifyCode
    }

    fun getPicVerifyCode(): String? {
        return picVerifyCode
    }

    /**
     * 退出登录
     */
    fun logout() {
        // A failure result shows the server's msg, and a thrown error shows the exception message,
        // so neither case posts to logoutResult.
        launch({
            val result = UserRepository.logout()
            if (result.isSuccess()) {
                logoutResult.postValue(true)
            } else {
                ToastUtils.show(result.msg)
            }
        },
            { e -> ToastUtils.show(e.message) })
    }

    /**
     * 验证码登录
     *
     * @param phone             手机号
     * @param code              验证码
     * @param fragmentManager   fragmentManager
     */
    fun loginSMS(phone: String, code: String, fragmentManager: FragmentManager) {
        // With an invalid phone or an empty code, no request is made and only a toast is shown.
        if (phone.isValidPhone() && !TextUtils.isEmpty(code)) {
            launch({
                val result = UserRepository.smsLogin(phone, code)
                if (result.isSuccess()) {
                    // Tokens are saved before loginResult is posted.
                    TokenProvider.getInstance().saveLoginResult(
                        phone, result.data?.let { it.token }, result.data?.refreshToken
                    )
                    ToastUtils.show("")
                    // isSetPwd is false only when extend.newReg is exactly "true". Any other
                    // value, or a missing data or extend, falls back to an empty string and gives
                    // isSetPwd true.
                    val newReg = result?.data?.extend?.newReg ?: ""
                    if ("true" == newReg) {
                        loginResult.postValue(
                            LoginResult(
                                SUCCESS_CODE, "", false
                            )
                        )
                    } else {
                        loginResult.postValue(
                            LoginResult(
                                SUCCESS_CODE, "", true
                            )
                        )
                    }
                } else {
                    ToastUtils.show(result.msg)
                }
            },
                { e ->
                    if (e is HttpException) {
                        // Gson returns null for a null body string, so a missing error body leaves
                        // errorBody null and the ?. chains below fall through to the exception
                        // message.
                        val gson = Gson()
                        val errorBody =
                            gson.fromJson(e.response()?.errorBody()?.string(),
                                ErrorBodyEntity::class.java)
                        // On the captcha path this method posts FAILURE_CODE, while loginPassword
                        // posts PIC_VERIFY_CODE for the same case.
                        if (errorBody?.data in arrayOf(
                                EMPTY_TEXT_A,
                                EMPTY_TEXT_B,
                                EMPTY_TEXT_C
                            )) {
                            // Message fallback order is the body's message, then its msg, then the
                            // exception message, then an empty string.
                            loginResult.postValue(
                                LoginResult(
                                    FAILURE_CODE, errorBody?.message ?: errorBody?.msg ?: e.message ?: "", true
                                )
                            )
                            // Called again with the same phone, code and fragmentManager once the
                            // captcha is confirmed, which can repeat if the server asks again.
                            showPicVerify(fragmentManager) {
                                loginSMS(phone, code, fragmentManager)
                            }
                        } else {
                            loginResult.postValue(
                                LoginResult(
                                    FAILURE_CODE, errorBody?.message ?: errorBody?.msg ?: e.message ?: "", true
                                )
                            )
                        }
                    } else {
                        // Non-HTTP errors never open the captcha dialog.
                        loginResult.postValue(
                            LoginResult(
                                FAILURE_CODE, e.message ?: "", true
                            )
                        )
                    }
                })
        } else {
            ToastUtils.show("")
        }
    }

    /**
     * 密码登录
     *
     * @param phone 手机号
     * @param password 密码
     */
    fun loginPassword(phone: String, password: String, fragmentManager: FragmentManager) {
        // Same guard as loginSMS: nothing is sent unless the phone passes isValidPhone and the
        // password is non-empty.
        if (phone.isValidPhone() && !TextUtils.isEmpty(password)) {
            launch({
                // The captcha code and key are passed as stored, and may be null if no captcha has
                // been confirmed yet.
                val result =
                    UserRepository.passwordLogin(phone, password, picVerifyCode, picVerifyKey)
                // Success is judged by a non-empty token in the result rather than by a success
                // flag.
                if (!TextUtils.isEmpty(result.token)) {
                    TokenProvider.getInstance().saveLoginResult(
                        phone,
                        result.token,
                        result.refreshToken
                    )
                    // Password login always reports isSetPwd true.
                    loginResult.postValue(LoginResult(SUCCESS_CODE, "", true))
                } else {
                    ToastUtils.show("")
                }
            },
                { e ->
                    if (e is HttpException) {
                        val gson = Gson()
                        val errorBody =
                            gson.fromJson(e.response()?.errorBody()?.string(),
                                ErrorBodyEntity::class.java)
                        if (errorBody?.data in arrayOf(
                                EMPTY_TEXT_A,
                                EMPTY_TEXT_B,
                                EMPTY_TEXT_C)) {
                            // PIC_VERIFY_CODE lets observers tell this case from a plain failure
                            // before the dialog opens; isSetPwd is false here.
                            loginResult.postValue(
                                LoginResult(
                                    PIC_VERIFY_CODE, errorBody?.message ?: errorBody?.msg ?: e.message ?: "", false
                                )
                            )
                            showPicVerify(fragmentManager) {
                                loginPassword(phone, password, fragmentManager)
                            }
                        } else {
                            loginResult.postValue(
                                LoginResult(
                                    FAILURE_CODE, errorBody?.message ?: errorBody?.msg ?: e.message ?: "", true
                                )
                            )
                        }
                    } else {
                        loginResult.postValue(
                            LoginResult(
                                FAILURE_CODE, e.message ?: "", true
                            )
                        )
                    }
                })
        } else {
            ToastUtils.show("")
        }
    }

    /**
     * 获取验证码
     *
     * @param phone             手机号
     * @param fragmentManager   fragmentManager
     */
    fun getSMSCode(phone: String, fragmentManager: FragmentManager) {
        // Unlike the login methods, the phone is not validated here, and null captcha fields are
        // sent as empty strings.
        launch({
            val result =
                UserRepository.sendSmsCode(phone, picVerifyCode ?: "", picVerifyKey ?: "")
            // The data string is converted with toBoolean, so only "true" (ignoring case) counts
            // as sent; anything else posts FAILURE_CODE with the server msg.
            if (result.data?.toBoolean()!!) {
                // On the production host a fixed "sent" message is shown, and on any other host
                // the server's msg is shown.
                if (DataContext.getInstance().apiHost == DataContext.productApiUrl) {
                    getSmsResult.postValue(GetSMSResult(SUCCESS_CODE, "验证码已发送"))
                } else {
                    getSmsResult.postValue(GetSMSResult(SUCCESS_CODE, result.msg!!))
                }
            } else {
                getSmsResult.postValue(GetSMSResult(FAILURE_CODE, result.msg!!))
            }
        },
            { e ->
                if (e is HttpException) {
                    // Parsing and posting are wrapped here, so any exception they throw, including
                    // from a null errorBody or a null msg, ends as a toast of its message instead.
                    try {
                        val gson = Gson()
                        val errorBody =
                            gson.fromJson(e.response()?.errorBody()?.string(),
                                ErrorBodyEntity::class.java)
                        if (errorBody.data in arrayOf(
                                EMPTY_TEXT_A,
                                EMPTY_TEXT_B,
                                EMPTY_TEXT_C
                            )) {
                            // The retry passes only phone and fragmentManager, and the captcha key
                            // and code stored by the dialog are picked up by the next sendSmsCode
                            // call.
                            getSmsResult.postValue(
                                GetSMSResult(
                                    PIC_VERIFY_CODE, errorBody.message ?: errorBody.msg!!
                                )
                            )
                            showPicVerify(fragmentManager) {
                                getSMSCode(phone, fragmentManager)
                            }
                        } else {
                            getSmsResult.postValue(
                                GetSMSResult(
                                    FAILURE_CODE, errorBody.message ?: errorBody.msg!!
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.message?.let { ToastUtils.show(it) }
                    }
                } else {
                    // Non-HTTP errors post FAILURE_CODE with the exception message, or an empty
                    // string if it has none.
                    getSmsResult.postValue(GetSMSResult(FAILURE_CODE, e.message ?: ""))
                }
            })
    }

    /**
     * 图形验证码
     *
     * @param fragmentManager   fragmentManager
     * @param onSuccess         回调
     */
    private fun showPicVerify(fragmentManager: FragmentManager, onSuccess: () -> Unit) {
        // The lazy delegate is local, so each call to showPicVerify creates its own dialog
        // instance.
        val picVerifyDialog by lazy {
            PicVerifyDialog.newInstance()
        }
        // Order on confirm: store the key and code first, then run onSuccess, whose retry reads
        // them, then dismiss the dialog.
        picVerifyDialog.setOnConfirmListener(object : PicVerifyDialog.OnConfirmListener {
            override fun onConfirm(picVerifyKey: String, picVerifyCode: String) {
                setPicVerifyKey(picVerifyKey)
                setPicVerifyCode(picVerifyCode)
                onSuccess.invoke()
                picVerifyDialog.dismiss()
            }
        })
        // A dialog that is already showing reloads its captcha instead of being shown a second
        // time.
        if (picVerifyDialog.dialog != null && picVerifyDialog.dialog!!.isShowing) {
            picVerifyDialog.loadCaptcha()
        } else {
            picVerifyDialog.showDialog(fragmentManager)
        }
    }

    /**
     * 短信结果
     *
     * @property code Int
     * @property message String
     */
    data class GetSMSResult(
        val code: Int,
        val message: String
    )

    /**
     * 登录结果
     *
     * @property code Int
     * @property msg String
     * @property isSetPwd Boolean
     */
    class LoginResult(val code: Int, val msg: String, val isSetPwd: Boolean)

    /**
     * Result codes shared by LoginResult and GetSMSResult, and compared by observers of the
     * LiveData fields.
     */
    companion object {
        const val SUCCESS_CODE = 0

        const val FAILURE_CODE = -1

        const val PIC_VERIFY_CODE = -2

        /**
         * EMPTY_TEXT_A, EMPTY_TEXT_B and EMPTY_TEXT_C are the values of errorBody.data that route
         * every error handler to the captcha path.
         */
        private const val EMPTY_TEXT_A = ""

        private const val EMPTY_TEXT_B = ""

        private const val EMPTY_TEXT_C = ""
    }

}
