/*
 * Turns dubbing navigation requests into activity launches and supplies a cache directory for
 * dubbing files. Each launcher builds a Bundle, adds only the ids that are not null under the
 * companion's keys, and starts the target activity through ActivityNavigator. showDubbingWorks
 * delegates to the companion's openWorks, so code without a router instance can open the same
 * screen with the same bundle layout.
 */
package com.telveria.qk.dubbing

import android.os.Bundle
import com.telveria.base.app.BaseApplication
import com.telveria.base.service.dubbing.DubbingService
import com.telveria.base.nav.ActivityNavigator
import com.telveria.lib_base.base.BaseLauncher
import com.telveria.qk.dubbing.detaily.DubbingDetailyActivity
import com.telveria.qk.dubbing.dubbingworks.DubbingWorksActivity
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DubbingRouter @Inject constructor():BaseLauncher(),DubbingService {



    /**
     * Returns the dubbing folder under the app's external cache directory, creating it and any
     * missing parent folders when it does not exist yet.
     */
    fun onComplete(): File{
        val file = File( BaseApplication.context.externalCacheDir, "dubbing/")
        if(!file.exists()){
            file.mkdirs()
        }
        return file
    }

    /**
     * Null ids are left out of the bundle rather than stored, so a missing key, not a sentinel
     * value, marks an absent id for the detail screen.
     */
    override fun showDubbingDetaily(userId: Long?, contentId: Long?,dubOriginId:Long?,dubPerformId:Long?) {
        val bundle = Bundle()
        if (userId!=null) {
            bundle.putLong(USER_ID_KEY, userId)
        }
        if (contentId!=null) {
            bundle.putLong(CONTENT_ID_KEY, contentId)
        }
        if (dubOriginId!=null) {
            bundle.putLong(DUB_ORIGIN_ID, dubOriginId)
        }
        if (dubPerformId!=null) {
            bundle.putLong(DUB_PERFORM_ID, dubPerformId)
        }
        ActivityNavigator.startActivity(DubbingDetailyActivity::class.java, null, bundle)
    }

    override fun showDubbingWorks(userId: Long?) {
        openWorks(userId)
    }


    companion object {
        const val USER_ID_KEY = "user_id_key"
        const val DUB_PERFORM_ID = "dubPerformId"
        const val DUB_ORIGIN_ID = "dubOriginId"
        const val CONTENT_ID_KEY = "content_Id_Key"
        /**
         * userId defaults to null, in which case the works screen is started with an empty bundle.
         */
        fun openWorks(userId: Long? = null) {
            val bundle = Bundle()
            if (userId!=null) {
                bundle.putLong(USER_ID_KEY, userId)
            }
            ActivityNavigator.startActivity(DubbingWorksActivity::class.java, null, bundle)
        }
    }
}
