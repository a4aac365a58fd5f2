/*
 * Drives a password screen: the view fills the fields below, getSMSCode requests a text code, and
 * resetPassword or modifyPassword submit the change through UserRepository. Each request runs
 * through launch with a success block and a failure block, and results reach observers through
 * LiveData posts or toasts. getSMSCode sends the current captcha and ticket values and clears both
 * when the server rejects that check. Each call does nothing unless its required fields pass the
 * checks at its start.
 */
package com.telveria.qk.ui.user.modifypassword

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.telveria.framework.data.DataContext
import com.telveria.framework.ext.isPhoneNumber
import com.telveria.framework.ext.launch
import com.telveria.framework.network.ErrorBodyEntity
import com.telveria.framework.widget.toast.ToastUtils
import com.telveria.qk.data.UserRepository
import retrofit2.HttpException

class ModifyPasswordViewModel: ViewModel() {

    companion object{
        /**
         * Codes carried in GetSMSResult; CODE_VERIFY_FAILED marks a rejected captcha check.
         */
        const val CODE_SUCCESS = 0
        const val CODE_ERROR = -1
        const val CODE_VERIFY_FAILED = -2
        /**
         * Values of the error body's data field that getSMSCode treats as a failed captcha check.
         */
        private const val VERIFY_ERROR_CODE_400 = "1100400"
        private const val VERIFY_ERROR_CODE_401 = "1100401"
        private const val VERIFY_ERROR_CODE_402 = "1100402"
    }

    val isSuccess : MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val showDialog : MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 手机号
     */
    var phone = ""

    /**
     * 新密码
     */
    var newPassword = ""

    /**
     * 老密码
     */
    var oldPassword = ""

    /**
     * 验证码
     */
    var verifyCode = ""

    /**
     * 确认密码
     */
    var confirmPassword = ""

    /**
     * 主界面跳转
     */
    val showFragment : MutableLiveData<Class<*>> by lazy {
        MutableLiveData<Class<*>>()
    }

    /**
     * 验证码回调
     */
    val captchaLiveData = MutableLiveData<String>()

    /**
     * 验证码 ticket 回调
     */
    val ticketLiveData = MutableLiveData<String>()

    /**
     * 获取短信结果
     */
    val getSmsResult: MutableLiveData<GetSMSResult> by lazy {
        MutableLiveData<GetSMSResult>()
    }

    /**
     * Outcome of a code request: one of the CODE_ constants plus the text to show.
     */
    data class GetSMSResult(val code: Int, val message: String)

    /**
     * 获取验证码
     */
    fun getSMSCode() {
        if(phone.isPhoneNumber()){
            launch({
                // A missing ticket or captcha value is sent as an empty string.
                val result = UserRepository.getSMSCode(phone,ticketLiveData.value?:"",captchaLiveData.value?:"")
                // data is read as a boolean string, so any value other than true (ignoring case)
                // takes the error branch.
                if (result.data!!.toBoolean()) {
                    confirmPassword = result.msg!!
                    //如果是线上环境就不显示验证码
                    if (DataContext.getInstance().getApiHost()==DataContext.productApiUrl){
                        getSmsResult.postValue(GetSMSResult(CODE_SUCCESS,"验证码已发送"))
                    }else{
                        getSmsResult.postValue(GetSMSResult(CODE_SUCCESS,result.msg!!))
                    }
                }
                else {
                    getSmsResult.postValue(GetSMSResult(CODE_ERROR,result.msg!!))
                }
            }, {
                if (it is HttpException) {
                    val json = Gson()
                    // A missing error body gives a null entity, which the safe calls below handle.
                    val entity = json.fromJson<ErrorBodyEntity>(it.response()?.errorBody()?.string(), ErrorBodyEntity::class.java)
                    // For example, a data value of 1100401 posts CODE_VERIFY_FAILED, while any
                    // other value or a null entity posts CODE_ERROR.
                    if (entity?.data in arrayOf(VERIFY_ERROR_CODE_400,VERIFY_ERROR_CODE_401,VERIFY_ERROR_CODE_402)) {
                        // The text falls back from message to msg, then to the exception's own
                        // message, then to an empty string.
                        getSmsResult.postValue(GetSMSResult(CODE_VERIFY_FAILED,entity?.message ?: entity?.msg ?: it.message ?: ""))
                        // Both are cleared so the next request does not resend a rejected captcha
                        // and ticket.
                        captchaLiveData.value = null
                        ticketLiveData.value = null
                    }else{
                        getSmsResult.postValue(GetSMSResult(CODE_ERROR,entity?.message ?: entity?.msg ?: it.message ?: ""))
                    }
                } else {
                    getSmsResult.postValue(GetSMSResult(CODE_ERROR,it.message?:""))
                }
            })
        }
    }

    fun resetPassword() {
        // Needs a code, a new password and a valid phone number; otherwise nothing is sent.
        if (!TextUtils.isEmpty(verifyCode) && !TextUtils.isEmpty(newPassword)&&phone.isPhoneNumber()){
            launch({
                val result = UserRepository.resetPassword(phone,newPassword,verifyCode)
                if (result.isSuccess) {
                    // Success is reported through showDialog; isSuccess only ever receives false,
                    // when the request throws.
                    showDialog.postValue(true)
                }else{
                    ToastUtils.show(result.msg)
                }
            }, {
                ToastUtils.show(it.message)
                isSuccess.postValue(false)
            })
        }
    }

    fun modifyPassword() {
        // Unlike resetPassword, there is no phone check, and only the old password and code are
        // sent.
        if (!TextUtils.isEmpty(verifyCode) && !TextUtils.isEmpty(oldPassword)){
            launch({
                val result = UserRepository.modifyPassword(oldPassword,verifyCode)
                if (result.isSuccess) {
                    showDialog.postValue(true)
                }else{
                    ToastUtils.show(result.msg)
                }
            }, {
                ToastUtils.show(it.message)
                isSuccess.postValue(false)
            })
        }
    }

    fun passwordsMatch(): Boolean {
        // An empty new password never matches, even when confirmPassword is also empty.
        return !TextUtils.isEmpty(newPassword) && newPassword == confirmPassword
    }

}
