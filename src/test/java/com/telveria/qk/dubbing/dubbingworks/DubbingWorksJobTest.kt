package com.telveria.qk.dubbing.dubbingworks

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.telveria.lib_base.widget.SwipeRecyclerView
import com.telveria.qk.AppHost
import com.telveria.qk.dubbing.DubbingHost
import com.telveria.qk.dubbing.R
import com.telveria.qk.study.StudyJobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pupil's works: counts, twenty a page, then the rest; a row slid left shows its delete button. */
@RunWith(RobolectricTestRunner::class)
class DubbingWorksJobTest {
    @After
    fun tearDown() = DubbingHost.server.stop()

    @Test
    fun worksPageAndOneIsDeleted() {
        val detail = DubbingHost.start()
        // meanwhile 21 works of the pupil are saved (as on other phones)
        repeat(21) { StudyJobs.call(DubbingHost.server, "api/qk/dubperform", """{"dubOriginId":1}""") }
        AppHost.waitFor { detail.findViewById<TextView>(R.id.tv_dubbing_more)?.text == "我的作品" }
        DubbingHost.tap(detail.findViewById(R.id.tv_dubbing_more))
        val works = DubbingHost.opened(DubbingWorksActivity::class.java)
        val list = works.findViewById<SwipeRecyclerView>(R.id.rv_recycler)
        AppHost.waitFor { list.adapter!!.itemCount == 20 }
        assertEquals("我的配音作品", works.findViewById<TextView>(R.id.tv_header_title).text)
        assertEquals("21", works.findViewById<TextView>(R.id.tv_dubbings_num).text)
        // Asks for the next page, which holds only the 21st work.
        works.findViewById<SmartRefreshLayout>(R.id.srl_works).autoLoadMore()
        AppHost.waitFor { list.adapter!!.itemCount == 21 }
        assertEquals(List(21) { "Hello!" }, DubbingHost.column(list, R.id.tv_title))

        list.scrollToPosition(0)
        AppHost.idle()
        // The list's window position. Events are built in window coordinates and shifted by it
        // into the list's own.
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        // Halfway down the first row, so every event of the slide stays on that row.
        val y = at[1] + list.getChildAt(0).height / 2f
        // One down time for the whole slide. Each event's time is this plus its offset in ms.
        val start = SystemClock.uptimeMillis()
        // the finger slides the first row left, then taps its delete button (window coordinates, as the screen reports them)
        fun touch(action: Int, x: Float, time: Long) = list.dispatchTouchEvent(MotionEvent.obtain(start, start + time, action, x, y, 0)
            .apply { offsetLocation(-at[0].toFloat(), -at[1].toFloat()) })
        // The finger goes down at x 300 and moves left to 100 in 100 ms steps, a 200 px slide.
        listOf(300f, 250f, 150f, 100f).forEachIndexed { i, x -> touch(if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, i * 100L) }
        touch(MotionEvent.ACTION_UP, 100f, 400)
        AppHost.idle(1)
        repeat(2) { list.computeScroll() } // two frames on the screen let the row settle open
        // A separate gesture, well after the slide, on the spot where the opened row shows its
        // button.
        touch(MotionEvent.ACTION_DOWN, 280f, 1500)
        touch(MotionEvent.ACTION_UP, 280f, 1550)
        AppHost.idle()
        val dialog = works.supportFragmentManager.fragments.filterIsInstance<DubbingWorksDeleteDialog>().single().requireView()
        // The dialog's confirming view is tv_cancel, which reads "删除". The assert guards against
        // tapping the wrong one.
        DubbingHost.tap(dialog.findViewById<TextView>(R.id.tv_cancel).also { assertEquals("删除", it.text) })
        // Both the count in the header and the list drop to 20 after the delete.
        AppHost.waitFor { works.findViewById<TextView>(R.id.tv_dubbings_num).text == "20" }
        assertEquals(20, list.adapter!!.itemCount)
    }
}
