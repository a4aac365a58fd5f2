package com.telveria.qk.dubbing.dubbing

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telveria.qk.AppHost
import com.telveria.qk.dubbing.DubbingHost
import com.telveria.qk.dubbing.R
import com.telveria.qk.dubbing.detaily.DubbingDetailyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Dubbing a clip sentence by sentence: a silent take is refused and recorded again, each take is a real recording
 * that the server scores, the original and the pupil's own take play, and the last sentence leads to the preview.
 */
@RunWith(RobolectricTestRunner::class)
class DubbingRecordJobTest {
    @Before
    fun setUp() {
        DubbingHost.start()
        DubbingHost.decodes(2)
    }

    @After
    fun tearDown() = DubbingHost.server.stop()

    @Test
    fun eachSentenceIsRecordedScoredAndPlayedBack() {
        val detail = DubbingHost.open(DubbingDetailyActivity::class.java) { it.showDubbingDetaily(null, 502, 2) }
        AppHost.waitFor { detail.findViewById<View>(R.id.tv_btn_start_dubbing) != null }
        DubbingHost.tap(detail.findViewById(R.id.tv_btn_start_dubbing))
        val dubbing = DubbingHost.next(detail, DubbingActivity::class.java)
        val list = dubbing.findViewById<RecyclerView>(R.id.rv_dubbing)
        val next = dubbing.findViewById<TextView>(R.id.tv_dubbing_config)
        val first = DubbingHost.row(list, R.id.tv_length, "1/2")
        assertEquals("Look at the panda.", first.findViewById<TextView>(R.id.tv_english).text)

        DubbingHost.voice(false)
        DubbingHost.tap(first.findViewById(R.id.iv_start_mic))
        AppHost.waitFor { DubbingHost.toast() == "声音较小，大点声再录一次吧~" }
        assertFalse(next.isEnabled)
        DubbingHost.voice(true)
        DubbingHost.record(dubbing, "1/2")
        assertEquals(5f, DubbingHost.row(list, R.id.tv_length, "1/2").findViewById<RatingBar>(R.id.rb_item_speed_calc_star).rating)
        val take = dubbing.viewModel.itemRoot.filterIsInstance<com.telveria.qk.dubbing.dubbing.vo.DubbingItemVo>().first()
        assertTrue(take.tempFileThree.readBytes().any { it != 0.toByte() })

        DubbingHost.played.clear()
        DubbingHost.tap(DubbingHost.row(list, R.id.tv_length, "1/2").findViewById(R.id.iv_play_original))
        AppHost.waitFor { DubbingHost.played.any { it.endsWith("/media/4/dub-2-origin.wav") } }
        DubbingHost.tap(DubbingHost.row(list, R.id.tv_length, "1/2").findViewById(R.id.iv_play_mysound))
        AppHost.waitFor { take.recordPath in DubbingHost.played }

        DubbingHost.tap(next)
        assertEquals("It is black and white.", DubbingHost.row(list, R.id.tv_length, "2/2").findViewById<TextView>(R.id.tv_english).text)
        DubbingHost.record(dubbing, "2/2")
        assertEquals("预览配音", next.text)
    }
}
