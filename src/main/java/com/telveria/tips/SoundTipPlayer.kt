/*
 * Plays audio tips, either a bundled start sound or a caller-given URI, each gated by a session
 * flag. Each request builds a new MediaPlayer that prepares asynchronously, starts through a
 * shared listener, and releases itself on completion, clearing the held reference.
 */
package com.telveria.tips

import android.media.MediaPlayer
import android.net.Uri
import com.telveria.base.app.BaseApplication
import com.telveria.base.user.UserSession
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SoundTipPlayer @Inject constructor() {
    @Inject
    lateinit var settingProvider: UserSession
    var mediaPlayer: MediaPlayer? = null

    fun playStartTip() {
        val enabled = settingProvider.isVip()?.value
        // A null flag or holder still plays; only an explicit false skips the tip.
        if (enabled != false)
        startPlayback("android.resource://${BaseApplication.context.packageName}/${R.raw.tips_start}")
    }

    fun playTipUri(uri: String ) {
        val enabled = settingProvider.isTeacher()?.value
        if (enabled != false)
        startPlayback(uri)
    }

    private fun startPlayback(uri: String) {
        mediaPlayer = MediaPlayer().apply {
            setDataSource(BaseApplication.context, Uri.parse(uri))
            setOnPreparedListener(PreparedStarter.instance)
            setOnCompletionListener {
                it.release()
                mediaPlayer = null
            }
            prepareAsync()
        }
    }

    /**
     * Stateless, so one shared instance starts every prepared player.
     */
    private class PreparedStarter : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mp: MediaPlayer) {
            mp.start()
        }

        companion object {
            val instance = PreparedStarter()
        }
    }
}
