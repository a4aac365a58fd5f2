/*
 * Exposes the newest app version info as LiveData and shows an upgrade dialog for it; the fetch
 * starts on the first read of that LiveData, so checkUpdate shows nothing until a result has been
 * posted.
 */
package com.telveria.main.ui.upgrade

import androidx.lifecycle.MutableLiveData
import com.telveria.base.model.AppVersionInfo
import com.telveria.base.update.UpdateProvider
import com.telveria.lib_base.base.BaseLauncher
import com.telveria.lib_base.ext.showDialog
import com.telveria.main.version.DelegatingVersionSource
import javax.inject.Inject

class UpgradeViewModel @Inject constructor() : BaseLauncher(), UpdateProvider {

    /**
     * First access starts the fetch and returns an empty LiveData that the fetch fills later.
     */
    private val versionLiveData: MutableLiveData<AppVersionInfo> by
            lazy {
                fetchVersionInfo()
                MutableLiveData<AppVersionInfo>()
            }

    /** 检测是否有版本更新 */
    override fun checkUpdate() {
        // Null until the fetch posts a result, so an early call shows no dialog.
        versionLiveData.value?.let {
            showDialog(UpgradeDialog.newInstance(it))
        }
    }

    private fun fetchVersionInfo() {
        launch(
                {
                    // postValue allows posting from a non-main thread; a null result or a failure
                    // (ignored by the empty handler) leaves the value unset.
                    DelegatingVersionSource.fetchAppVersion()?.let { versionLiveData.postValue(it) }
                },
                { _ -> },
        )
    }

    /**
     * Reading this also starts the fetch if checkUpdate has not already done so.
     */
    override fun onComplete(): MutableLiveData<AppVersionInfo> {
        return versionLiveData
    }
}
