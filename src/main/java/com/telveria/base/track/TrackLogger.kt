/*
 * Sends tracking events to the server and exposes a track file in the app's internal files
 * directory. writeTrack runs the upload through the inherited launch and prints any error. The
 * file path is resolved lazily from BaseApplication.context, so that context must be available
 * before getTrackFile is first called.
 */
package com.telveria.base.track

import com.telveria.base.app.BaseApplication
import com.telveria.lib_base.base.BaseLauncher
import com.telveria.network.NetworkManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.io.File

object TrackLogger : BaseLauncher() {

    const val trackFileName = "track.txt"
    @get:JvmName("lazyTrackFile")
    private val trackFile by lazy { File(dismiss() + "/${trackFileName}") }

    fun dismiss(): String {
        val applocationContext = BaseApplication.context
        return applocationContext.filesDir.absolutePath
    }

    // Uploads the event JSON to the server; failures are only printed
    fun writeTrack(json: String) {

        launch(
            {
                val api = NetworkManager.ServiceFactory.create(Api::class.java, Api::track)
                // The json string is sent unchanged and is not validated here.
                val requestBody: RequestBody = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json)
                api.track(requestBody)
            },
            {
                it.printStackTrace()
            }
        )
    }

    private fun checkTrackFile(content: String) {
        getTrackFile().exists()
    }

    fun getTrackFile(): File {
        return trackFile
    }
}
