/*
 * Requests a captcha and checks a user's answer through the repository, and posts each outcome to
 * its own LiveData for an observing screen. Both methods run inside launch. A failed call, or a
 * thrown error, shows a toast and posts nothing. A result is marked successful only when the
 * response bean's repCode equals "0000".
 */
package com.telveria.ykt.captcha

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telveria.lib_base.ext.launch
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.ykt.captcha.data.CaptchaRepository
import com.telveria.ykt.captcha.data.bean.RepCheckData
import com.telveria.ykt.captcha.data.bean.RepData

class CaptchaViewModel(val dataRepository: CaptchaRepository) : ViewModel() {

    /**
     * Built on first access and set with postValue, so it can be updated from a background
     * coroutine.
     */
    val captchaLiveData by lazy {
        MutableLiveData<RepResult>()
    }

    val checkResultLiveData by lazy {
        MutableLiveData<RepCheckResult>()
    }

    /**
     * 获取验证码
     */
    fun fetchCaptcha() {
        launch(block = {
            val baseResult = dataRepository.createCaptcha()
            if (baseResult.isSuccess()) {
                val captchaBean = baseResult.data
                if (captchaBean?.repCode == "0000") {
                    captchaLiveData.postValue(RepResult(true, baseResult.data?.repData))
                } else {
                    // A non-"0000" code posts null repData and drops whatever the server returned.
                    captchaLiveData.postValue(RepResult(false, null))
                }
            } else {
                ToastManager.show(baseResult.msg)
            }
        }, error = {
            ToastManager.show(it.message)
        })
    }

    /**
     * pointJson and token go to the repository unchanged.
     */
    fun checkCaptcha(pointJson: String, token: String) {
        launch(block = {
            val baseResult = dataRepository.checkCaptcha(pointJson, token)
            if (baseResult.isSuccess()) {
                val captchaCheckBean = baseResult.data
                if (captchaCheckBean?.repCode == "0000") {
                    checkResultLiveData.postValue(RepCheckResult(true, baseResult.data?.repData))
                } else {
                    // A failed check still passes on the server's repData, unlike a failed fetch.
                    checkResultLiveData.postValue(RepCheckResult(false, baseResult.data?.repData))
                }
            } else {
                ToastManager.show(baseResult.msg)
            }
        }, error = {
            ToastManager.show(it.message)
        })
    }

    data class RepResult(val success: Boolean, val repData: RepData?)

    data class RepCheckResult(val success: Boolean, val repData: RepCheckData?)
}
