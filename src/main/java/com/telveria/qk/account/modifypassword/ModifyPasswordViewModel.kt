/*
 * Backs a password screen: the UI writes into the plain vars, then sendSmsCode, resetPassword or
 * modifyPassword runs a repository call through launch with a success block and an error block.
 * Results go out through LiveData: SmsResult codes on messageLiveData, true on successLiveData and
 * false on failureLiveData, while non-success responses are shown as toasts. sendSmsCode saves the
 * returned msg in smsCode, which modifyPassword and isConfirmMatched read later, so it has to
 * succeed before those calls do anything useful. Each action does nothing at all when its guard
 * check fails.
 */
package com.telveria.qk.account.modifypassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.telveria.lib_base.data.DataContext
import com.telveria.lib_base.ext.isValidPhone
import com.telveria.lib_base.ext.launch
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.network.model.ErrorBodyEntity
import com.telveria.qk.account.data.AccountRepository
import retrofit2.HttpException

/**
 * 修改密码
 */
class ModifyPasswordViewModel: ViewModel() {
    /**
     * code is one of SUCCESS, FAILURE or INVALID_CODE from the companion object.
     */
    data class SmsResult(val code: Int, val message: String) {
        override fun toString(): String {
            return "GetSMSResult(code=$code, message=$message)"
        }
    }

    val navigateLiveData by lazy { MutableLiveData<Class<*>>() }
    val messageLiveData by lazy { MutableLiveData<SmsResult>() }
    val failureLiveData by lazy { MutableLiveData<Boolean>() }
    val successLiveData by lazy { MutableLiveData<Boolean>() }

    // 验证码
    val verifyInput = MutableLiveData<String?>()
    // 人机验证码
    val captchaInput = MutableLiveData<String?>()

    var phone = ""
    var password = ""
    var newPassword = ""
    var confirmPassword = ""
    var smsCode = ""

    fun sendSmsCode() {
        if (phone.isValidPhone()) {
            launch({
                // 发送短信验证码
                val data = AccountRepository.getLoginSMSCode(phone, captchaInput.value ?: "", verifyInput.value ?: "")
                // data is a string read with toBoolean, so only "true" (in any letter case) counts
                // as sent. Any other value posts FAILURE with the server msg. The !! operators
                // throw if data or msg is null.
                if (data.data!!.toBoolean()) {
                    smsCode = data.msg!!
                    // In TYPE_SMS mode a fixed text is shown. Otherwise the server msg itself is
                    // posted, which is the same value just stored in smsCode.
                    if (DataContext.getInstance().type == DataContext.TYPE_SMS) {
                        messageLiveData.postValue(SmsResult(SUCCESS, "验证码已发送"))
                    } else {
                        messageLiveData.postValue(SmsResult(SUCCESS, data.msg!!))
                    }
                } else {
                    messageLiveData.postValue(SmsResult(FAILURE, data.msg!!))
                }
            }, {
                when(it) {
                    is HttpException -> {
                        // If the error body is missing or is not valid JSON, errBodyEntity is null
                        // and the else branch posts FAILURE.
                        val errorBody = it.response()?.errorBody()?.string()
                        val errBodyEntity = runCatching { Gson().fromJson(errorBody, ErrorBodyEntity::class.java) }.getOrNull()
                        when (errBodyEntity?.data) {
                            // 验证码错误，需要重置人机带验证码
                            in arrayOf(INVALID_CODES_FIRST, INVALID_CODES_SECOND, INVALID_CODES_THIRD) -> {
                                // The message falls back from message to msg, then to the
                                // exception message, then to an empty string. Both inputs are
                                // cleared so the user must fill them in again before retrying.
                                messageLiveData.postValue(SmsResult(INVALID_CODE, errBodyEntity?.message ?: errBodyEntity?.msg ?: it.message ?: ""))
                                verifyInput.value = null
                                captchaInput.value = null
                            }
                            else -> {
                                messageLiveData.postValue(SmsResult(FAILURE, errBodyEntity?.message ?: errBodyEntity?.msg ?: it.message ?: ""))
                            }
                        }
                    }
                    else -> messageLiveData.postValue(SmsResult(FAILURE, it.message ?: ""))
                }
            })
        }
    }

    /**
     * 重置密码
     */
    fun resetPassword() {
        // No request is made unless both password fields are non-empty and phone passes
        // isValidPhone.
        if (newPassword.isNotEmpty() && password.isNotEmpty() && phone.isValidPhone()) {
            launch({
                val data = AccountRepository.resetPassword(phone, newPassword, password)
                if (data.isSuccess()) {
                    successLiveData.postValue(true)
                } else {
                    ToastManager.show(data.msg)
                }
            }, {
                // Only thrown errors post false to failureLiveData. A non-success response just
                // shows a toast.
                ToastManager.show(it.message)
                failureLiveData.postValue(false)
            })
        }
    }

    /**
     * 修改密码
     */
    fun modifyPassword() {
        // smsCode is empty until a call to sendSmsCode succeeds, so until then this method does
        // nothing.
        if (smsCode.isNotEmpty() && password.isNotEmpty()) {
            launch({
                val data = AccountRepository.modifyPassword(smsCode, password)
                if (data.isSuccess()) {
                    successLiveData.postValue(true)
                } else {
                    ToastManager.show(data.msg)
                }
            }, {
                ToastManager.show(it.message)
                failureLiveData.postValue(false)
            })
        }
    }


    /**
     * Returns true only when password is non-empty and exactly equals smsCode. For example,
     * password "" with smsCode "" gives false.
     */
    fun isConfirmMatched(): Boolean {
        return password.isNotEmpty() && password == smsCode
    }

    /**
     * SUCCESS, FAILURE and INVALID_CODE are public so that observers of messageLiveData can branch
     * on SmsResult.code.
     */
    companion object {
        const val SUCCESS = 0
        const val FAILURE = -1
        const val INVALID_CODE = -2

        private const val INVALID_CODES_FIRST = "1100400"
        private const val INVALID_CODES_SECOND = "1100401"
        private const val INVALID_CODES_THIRD = "1100402"
    }
}
