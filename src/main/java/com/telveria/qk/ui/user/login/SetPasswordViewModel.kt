/*
 * Submits a new password through UserRepository inside the framework launch helper and shows the
 * result by toast, opening the main route on success.
 */
package com.telveria.qk.ui.user.login

import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.telveria.framework.ext.launch
import com.telveria.framework.widget.toast.ToastUtils
import com.telveria.qk.data.UserRepository

class SetPasswordViewModel : ViewModel() {
    fun setPassword(password: String) {
        launch({
            val result = UserRepository.setPassword(password)
            if (result.isSuccess()) {
                ToastUtils.show("密码设置成功")
                ARouter.getInstance().build("/app/main").navigation()
            } else ToastUtils.show(result.msg)
        }, {
            // The second lambda handles a thrown error and shows its message.
            ToastUtils.show(it.message)
        })
    }
}
