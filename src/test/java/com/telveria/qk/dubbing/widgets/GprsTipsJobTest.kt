/*
 * Checks the mobile-data prompt on the dubbing detail screen by switching the active network's
 * transport in the shadowed ConnectivityManager. Playback starts on Wi-Fi. Switching to cellular
 * must both pause the player and show GprsTipsDialog. Confirming with the no-tip box checked must
 * close the prompt and resume playing. A later play action must not bring the prompt back.
 */
package com.telveria.qk.dubbing.widgets

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.CheckBox
import android.widget.TextView
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.telveria.qk.AppHost
import com.telveria.qk.dubbing.DubbingHost
import com.telveria.qk.dubbing.DubbingPlayer
import com.telveria.qk.dubbing.R
import com.telveria.qk.dubbing.detaily.DubbingDetailyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A clip playing on Wi-Fi pauses and asks first once the phone leaves it for mobile data; "不再提醒" and "继续播放"
 * play on, and it does not ask again.
 */
@RunWith(RobolectricTestRunner::class)
class GprsTipsJobTest {
    @After
    fun tearDown() = DubbingHost.server.stop()

    /**
     * Gives the root view of the first GprsTipsDialog whose dialog is showing, or null, so a
     * dismissed dialog that is still attached counts as no prompt.
     */
    private fun DubbingDetailyActivity.tips() =
        supportFragmentManager.fragments.filterIsInstance<GprsTipsDialog>().firstOrNull { it.dialog?.isShowing == true }?.requireView()

    @Test
    fun playingOnMobileDataAsksFirst() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Replaces the active network's capabilities with a fresh set holding only the given
        // transport; the screen sees the change as a network switch.
        fun network(transport: Int) = shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) })
        // Set before the screen starts, so it begins on Wi-Fi and the first playback needs no
        // prompt.
        network(NetworkCapabilities.TRANSPORT_WIFI)
        val detail = DubbingHost.start()
        val player = detail.findViewById<DubbingPlayer>(R.id.detail_player)
        AppHost.waitFor { detail.findViewById<TextView>(R.id.tv_title).text == "Hello!" }
        DubbingHost.tap(detail.findViewById(R.id.iv_center_start))
        // Two idle rounds let the player reach the playing state before the network changes.
        AppHost.idle(2)
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
        network(NetworkCapabilities.TRANSPORT_CELLULAR)
        // The prompt comes through the looper after the capability change, so the test waits for
        // it instead of asserting right away.
        AppHost.waitFor { detail.tips() != null }
        val tips = detail.tips()!!
        assertEquals("流量提醒", tips.findViewById<TextView>(R.id.tv_title).text)
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PAUSE, player.currentState)

        // The box is ticked before confirming so that the choice is kept along with the resumed
        // playback.
        tips.findViewById<CheckBox>(R.id.cb_no_tip).isChecked = true
        DubbingHost.tap(tips.findViewById(R.id.btn_config))
        assertNull(detail.tips())
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)

        DubbingHost.tap(detail.findViewById(R.id.tv_play_original))
        // Five idle rounds give a prompt time to appear if the choice had not been kept.
        AppHost.idle(5)
        assertNull(detail.tips())
    }
}
