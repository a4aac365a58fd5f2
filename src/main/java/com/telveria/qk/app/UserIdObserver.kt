/*
 * Singleton LiveData observer that passes each emitted user's id to Bugly as the crash-report user
 * id.
 */
package com.telveria.qk.app

import androidx.lifecycle.Observer
import com.telveria.base.model.UserModel
import com.tencent.bugly.crashreport.CrashReport

object UserIdObserver : Observer<UserModel> {
    override fun onChanged(user: UserModel) {
        applyUserId(user)
    }

    fun applyUserId(user: UserModel) {
        CrashReport.setUserId(user.id)
    }
}
