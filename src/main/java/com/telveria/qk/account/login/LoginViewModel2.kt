/*
 * Logs the user out through AccountRepository inside a BaseLauncher launch block. Success is
 * reported by posting true to a LiveData that onComplete exposes. Failures, whether a non-success
 * result or a thrown error, show up only as toasts.
 */
package com.telveria.qk.account.login

import androidx.lifecycle.MutableLiveData
import com.telveria.base.callback.LoadingController
import com.telveria.lib_base.base.BaseLauncher
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.account.data.AccountRepository
import javax.inject.Inject

class LoginViewModel2 @Inject constructor() : BaseLauncher(), LoadingController {

    /**
     * Created on first access, so onComplete hands the same instance to every observer.
     */
    private val loginResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    override fun hideLoading() {
        launch({
            val result = AccountRepository.loginOut()
            if (result.isSuccess()) {
                onComplete().postValue(true)
            } else ToastManager.show(result.msg)
        }, {
            ToastManager.show(it.message)
        })
    }

    override fun onComplete(): MutableLiveData<Boolean> {
        return loginResult
    }

}
