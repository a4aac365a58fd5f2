package com.telveria.qk.dubbing.widgets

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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** On a mobile network a clip pauses and asks first; "不再提醒" and "继续播放" play on, and it does not ask again. */
@RunWith(RobolectricTestRunner::class)
class GprsTipsJobTest {
    @Before
    fun setUp() {
        DubbingHost.start(wifi = false)
    }

    @After
    fun tearDown() = DubbingHost.server.stop()

    private fun DubbingDetailyActivity.tips() = supportFragmentManager.fragments.filterIsInstance<GprsTipsDialog>().firstOrNull { it.dialog?.isShowing == true }

    @Test
    fun playingOnMobileDataAsksFirst() {
        val detail = DubbingHost.open(DubbingDetailyActivity::class.java) { it.showDubbingDetaily(null, 501, 1) }
        val player = detail.findViewById<DubbingPlayer>(R.id.detail_player)
        DubbingHost.tap(detail.findViewById(R.id.iv_center_start))
        repeat(10) { AppHost.idle(); Thread.sleep(200); println("DBG gprs=${player.gprs} in=${player.playingInGprs} state=${player.currentState} frags=${detail.supportFragmentManager.fragments}") }
        AppHost.waitFor { detail.tips() != null }
        val tips = detail.tips()!!.requireView()
        assertEquals("流量提醒", tips.findViewById<TextView>(R.id.tv_title).text)
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PAUSE, player.currentState)

        tips.findViewById<CheckBox>(R.id.cb_no_tip).isChecked = true
        DubbingHost.tap(tips.findViewById(R.id.btn_config))
        assertEquals(null, detail.tips())
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)

        DubbingHost.tap(detail.findViewById(R.id.tv_play_original))
        AppHost.idle(5)
        assertEquals(null, detail.tips())
        assertTrue(player.currentState == GSYVideoPlayer.CURRENT_STATE_PLAYING || player.currentState == GSYVideoPlayer.CURRENT_STATE_AUTO_COMPLETE)
    }
}
