/*
 * Builds the perform DTO that is sent on saving from three sentences, where only some are rated or
 * recorded, and checks the work score and the items.
 */
package com.telveria.qk.dubbing.dubbing

import com.telveria.base.app.BaseApplication
import com.telveria.qk.dubbing.DubbingRouter
import com.telveria.qk.dubbing.dubbing.vo.DubbingItemVo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Saving with a sentence not dubbed: it goes without a recording and counts 0 in the work's rounded average. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DubbingViewModelTest {
    @Test
    fun workScoreIsTheRoundedAverageWithUnscoredSentencesAsZero() {
        val viewModel = DubbingViewModel(DubbingRouter())
        val items = (1..3).map {
            DubbingItemVo(it, it, 3, "line $it", "", (it - 1) * 1000, it * 1000, viewModel.stateLiveData, viewModel.dubbingService)
        }
        // The DTO gets exactly one entry per item, in this order, so the items must be in itemRoot
        // before buildPerformDto runs.
        viewModel.itemRoot.appendAll(items)
        items[0].rating = 5f
        items[1].rating = 3f
        items[1].recordPath = "http://host/2.wav"
        val dto = viewModel.buildPerformDto()
        // (5 + 3 + 0) / 3 = 2.67, which rounds to 3; truncating would give 2.
        assertEquals(3, dto.performScore)
        assertEquals(listOf(5, 3, 0), dto.dubPerformItemVOList.map { it.performItemScore })
        // Only the second sentence has a recording path; the others carry an empty URL, not null.
        assertEquals(listOf("", "http://host/2.wav", ""), dto.dubPerformItemVOList.map { it.performItemUrl })
    }
}
