/*
 * Sends device details and then a visit record to the server once onComplete is called through the
 * Listener callback.
 */
package com.telveria.main.clientinfo

import android.os.Build
import com.telveria.base.callback.Listener
import com.telveria.lib_base.base.BaseLauncher
import com.telveria.lib_base.utils.versionName
import com.telveria.network.NetworkManager
import javax.inject.Inject

/**
 * 为统计上报，上报设备信息、用户访问历史信息
 */
class ClientInfoReporter @Inject constructor() : BaseLauncher(), Listener {
    override fun onComplete() {
        // Both requests run one after the other in the first block, so the visit report is sent
        // only if postClientInfo returns without throwing; the second block passed to launch is
        // empty.
        launch(
            {
                // Each service is created from the interface together with the method reference it
                // will call.
                val api = NetworkManager.ServiceFactory.create(Api::class.java, Api::postClientInfo)
                val map = hashMapOf<String, String>()
                map["app"] = "2"
                map["brand"] = Build.BRAND
                map["brandInfo"] = Build.MODEL
                map["systemVersion"] = Build.VERSION.RELEASE
                map["client"] = "4"
                map["clientVersion"] = appContext.applicationInfo.versionName

                api.postClientInfo(map)
                val visitApi = NetworkManager.ServiceFactory.create(Api::class.java, Api::addUserVisitInfo)
                // The visit map repeats the brand, model, system and version fields, but uses the
                // key appType instead of app and has no client entry.
                val visitMap = hashMapOf<String, String>()
                visitMap["brand"] = Build.BRAND
                visitMap["brandInfo"] = Build.MODEL
                visitMap["appType"] = "2"
                visitMap["clientVersion"] = appContext.applicationInfo.versionName
                visitMap["systemVersion"] = Build.VERSION.RELEASE
                visitApi.addUserVisitInfo(visitMap)
            },
            {}
        )
    }
}
