package com.telveria.qk.dubbing.dubbing

import android.os.Looper
import com.czt.mp3recorder.MP3Recorder
import com.telveria.base.app.BaseApplication
import com.telveria.lib_base.concurrent.AsyncExecutors
import com.telveria.qk.dubbing.DubbingRouter
import com.telveria.qk.dubbing.dubbing.vo.DubbingItemVo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The dubbing screen: sentences in order, recordings mixed into their slot, and the work's score. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DubbingViewModelTest {
    private val viewModel = DubbingViewModel(DubbingRouter())

    private fun sentences(count: Int) = (1..count).map {
        DubbingItemVo(it, it, count, "line $it", "", (it - 1) * 1000, it * 1000, viewModel.stateLiveData, viewModel.dubbingService)
    }.also { viewModel.itemRoot.appendAll(it) }

    @Test
    fun nextSentenceMovesTheCurrentMarkAndStaysOnTheLast() {
        val items = sentences(2)
        items[0].current = true
        viewModel.clearSelectedItem()
        assertFalse(items[0].current)
        assertTrue(items[1].current)
        viewModel.clearSelectedItem()
        assertTrue(items[1].current)
    }

    @Test
    fun workScoreIsTheRoundedAverageWithUnscoredSentencesAsZero() {
        val items = sentences(3)
        items[0].rating = 80f
        items[1].rating = 85f
        items[1].recordPath = "http://host/2.wav"
        val dto = viewModel.buildPerformDto()
        assertEquals(55, dto.performScore)
        assertEquals(listOf(80, 85, 0), dto.dubPerformItemVOList.map { it.performItemScore })
        assertEquals("http://host/2.wav", dto.dubPerformItemVOList[1].performItemUrl)
        assertEquals(1000, dto.dubPerformItemVOList[1].start)
    }

    @Test
    fun aFinishedRecordingIsMixedWithTheBackgroundIntoTheSentenceSlot() {
        val item = sentences(1)[0]
        item.tempFileTwo.writeBytes(ByteArray(8) { 40 })
        var started = false
        viewModel.startRecording(item, object : MP3Recorder.StartListener {
            override fun onStart() {
                started = true
            }
        })
        // the recorder stops by itself after the sentence's length (1000 ms) and reports to the main thread
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        AsyncExecutors.singleThreadExecutor.submit {}.get(5, TimeUnit.SECONDS)
        assertTrue(started)
        val mixed = item.tempFileOne.readBytes()
        assertEquals(item.tempFileThree.length(), mixed.size.toLong())
        assertTrue(mixed.size >= 32 * 900)
        assertEquals(((item.tempFileThree.readBytes()[0] + 40) / 2).toByte(), mixed[0])
    }
}
