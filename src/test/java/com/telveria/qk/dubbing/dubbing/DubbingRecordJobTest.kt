package com.telveria.qk.dubbing.dubbing

import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telveria.qk.AppHost
import com.telveria.qk.dubbing.DubbingHost
import com.telveria.qk.dubbing.R
import com.telveria.qk.dubbing.dubbing.vo.DubbingItemVo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Dubbing a clip sentence by sentence: a silent take is refused and recorded again, each take is a real recording
 * that the server scores by its voiced time, the original and the pupil's own take play, and the last sentence
 * leads to the preview.
 */
@RunWith(RobolectricTestRunner::class)
class DubbingRecordJobTest {
    @After
    fun tearDown() = DubbingHost.server.stop()

    @Test
    fun eachSentenceIsRecordedScoredAndPlayedBack() {
        val dubbing = DubbingHost.dubbing()
        val list = dubbing.findViewById<RecyclerView>(R.id.rv_dubbing)
        val next = dubbing.findViewById<TextView>(R.id.tv_dubbing_config)
        assertEquals("Hello! I'm Sam.", DubbingHost.row(list, R.id.tv_length, "1/2").findViewById<TextView>(R.id.tv_english).text)

        DubbingHost.tap(DubbingHost.row(list, R.id.tv_length, "1/2").findViewById(R.id.iv_start_mic))
        AppHost.waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text == "声音较小，大点声再录一次吧~" }
        assertFalse(next.isEnabled)
        DubbingHost.voice()
        DubbingHost.record(dubbing, "1/2")
        val first = DubbingHost.row(list, R.id.tv_length, "1/2")
        assertEquals(5f, first.findViewById<RatingBar>(R.id.rb_item_speed_calc_star).rating)

        DubbingHost.played.clear()
        DubbingHost.tap(first.findViewById(R.id.iv_play_original))
        AppHost.waitFor { DubbingHost.played.any { it.endsWith("/media/4/dub-1-origin.wav") } }
        DubbingHost.tap(DubbingHost.row(list, R.id.tv_length, "1/2").findViewById(R.id.iv_play_mysound))
        val item = dubbing.viewModel.itemRoot.filterIsInstance<DubbingItemVo>().first()
        AppHost.waitFor { item.recordPath in DubbingHost.played }
        // the take is mixed with the background sample by sample (16-bit, little-endian)
        AppHost.waitFor { item.tempFileOne.exists() }
        val (mix, voice, background) = listOf(item.tempFileOne, item.tempFileThree, item.tempFileTwo).map { it.readBytes() }
        fun sample(pcm: ByteArray, i: Int) = (pcm[i].toInt() and 0xFF) or (pcm[i + 1].toInt() shl 8)
        for (i in 0 until minOf(voice.size, background.size) - 1 step 2) assertEquals((sample(voice, i) + sample(background, i)) / 2, sample(mix, i))

        DubbingHost.tap(next)
        assertEquals("Hi, Sam! I'm Amy.", DubbingHost.row(list, R.id.tv_length, "2/2").findViewById<TextView>(R.id.tv_english).text)
        DubbingHost.voice(300) // a word, then quiet
        DubbingHost.record(dubbing, "2/2")
        assertEquals(1f, DubbingHost.row(list, R.id.tv_length, "2/2").findViewById<RatingBar>(R.id.rb_item_speed_calc_star).rating)
        assertEquals("预览配音", next.text)
    }
}
