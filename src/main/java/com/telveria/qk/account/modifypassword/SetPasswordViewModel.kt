/*
 * Sends the new password through AccountRepository inside launchSafely and turns every outcome
 * into a toast. Only a successful response also calls onConfirm on the update service from
 * EntryPointHolder.
 */
package com.telveria.qk.account.modifypassword

import androidx.lifecycle.ViewModel
import com.telveria.base.session.EntryPointHolder
import com.telveria.lib_base.ext.launchSafely
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.account.data.AccountRepository

class SetPasswordViewModel : ViewModel() {

    fun submitPassword(password: String) {
        launchSafely(
            block = {
                val baseBeanBoolean = AccountRepository.setPassword(password)
                if (baseBeanBoolean.isSuccess()) {
                    ToastManager.show("密码设置成功")
                    EntryPointHolder.entryPoint.getUpdateService().onConfirm()
                } else {
                    // A failed response shows its msg, while a thrown error reaches the error
                    // branch below.
                    ToastManager.show(baseBeanBoolean.msg)
                }
            },
            error = {
                ToastManager.show(it.message)
            }
        )
    }
}
