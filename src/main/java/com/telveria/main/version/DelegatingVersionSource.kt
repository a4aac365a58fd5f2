/*
 * Fetches app version info from the remote API on the IO dispatcher, and the public object simply
 * forwards to the private remote source.
 */
package com.telveria.main.version

import com.telveria.base.app.BaseApplication
import com.telveria.base.model.AppVersionInfo
import com.telveria.lib_base.utils.AppVersionUtils
import com.telveria.main.api.Api
import com.telveria.network.NetworkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DelegatingVersionSource : VersionSource {
    override suspend fun fetchAppVersion(): AppVersionInfo? = RemoteVersionSource.fetchAppVersion()

}

private object RemoteVersionSource : VersionSource {

    override suspend fun fetchAppVersion():AppVersionInfo? = withContext(Dispatchers.IO) {
        NetworkManager.ServiceFactory.create(Api::class.java, Api::getAppVersion).getAppVersion("xyAndroid").apply {
            // 检查版本号，如果远程版本号低于或等于当前版本，则不返回数据
            if (data != null && AppVersionUtils.getVersionCode(BaseApplication.context.applicationInfo) >= data!!.versionCode) {
                // Clearing data makes the call return null unless the remote versionCode is above
                // the installed one, so installed 12 with remote 12 gives null, while remote 13 is
                // returned.
                data = null
            }
        }.data
    }

}
