package com.telveria.qk.exe.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.telveria.qk.exe.R
import com.telveria.qk.exe.bean.ChapterBean
import com.telveria.qk.exe.bean.ContentDataVO
import com.telveria.qk.exe.ui.sync.SyncChapterAdapter
import com.telveria.qk.exe.ui.word.WordChapterAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Chapter lists show each exercise's progress: learned/total for dictation, rank and record once practised. */
@RunWith(RobolectricTestRunner::class)
class ChapterProgressTest {
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    private fun chapter(vararg children: ChapterBean) = ChapterBean(name = "第一单元", children = children.toList())

    @Test
    fun practisedChaptersShowRankAndRecordOthersHideThem() {
        val done = ChapterBean(name = "1", contentDataVO = ContentDataVO(hasStudy = true, rank = 3))
        val adapter = SyncChapterAdapter(R.layout.exe_item_oral, mutableListOf(chapter(done, ChapterBean(name = "2"))))
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        val rows = holder.getView<LinearLayout>(R.id.ll_item_speed_calc_child)
        val rank = rows.getChildAt(0).findViewById<TextView>(R.id.tv_item_speed_calc_rank)!!
        assertEquals("3名", rank.text.toString())
        assertEquals(View.VISIBLE, rank.visibility)
        assertEquals(View.GONE, rows.getChildAt(1).findViewById<View>(R.id.tv_item_speed_calc_rank)!!.visibility)
        assertEquals(View.GONE, rows.getChildAt(1).findViewById<View>(R.id.tv_item_speed_calc_record)!!.visibility)
    }

    @Test
    fun dictationChaptersShowLearnedOfTotal() {
        val child = ChapterBean(name = "1", contentDataVO = ContentDataVO(learnNumber = 4, totalNumber = 10))
        val adapter = WordChapterAdapter(R.layout.exe_item_oral, mutableListOf(chapter(child)))
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        val rows = holder.getView<LinearLayout>(R.id.ll_item_speed_calc_child)
        assertEquals("4/10", rows.getChildAt(0).findViewById<TextView>(R.id.tv_item_child_progress)!!.text.toString())
    }
}
