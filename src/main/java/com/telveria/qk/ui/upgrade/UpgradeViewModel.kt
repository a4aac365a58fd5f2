/*
 * Loads app version info from UserRepository and publishes it through the AppVersionProvider
 * LiveData; the first read of that property starts the request.
 */
package com.telveria.qk.ui.upgrade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telveria.base.model.AppVersionInfo
import com.telveria.base.provide.AppVersionProvider
import com.telveria.framework.ext.launchRequest
import com.telveria.qk.data.UserRepository
import javax.inject.Inject

class UpgradeViewModel @Inject constructor() : ViewModel(), AppVersionProvider {
    override val appVersionInfo: MutableLiveData<AppVersionInfo> by lazy {
        checkCheckUpgrade()
        MutableLiveData<AppVersionInfo>()
    }

    private fun checkCheckUpgrade() {
        launchRequest({
            // A null result posts nothing, and the error handler is empty, so in both cases
            // observers receive no value.
            val versionInfo = UserRepository.getAppVersionInfo()
            versionInfo?.let {
                appVersionInfo.postValue(it)
            }
        }, { error ->

        })
    }
}
