/*
 * Builds a pupil's practice history through StudyJobs on a fresh StubServer. It then opens
 * ExeRecordActivity the way the app does, from the intent the chapter screen starts when its
 * record link is clicked. One activity is checked in a fixed order: the ranking tab, then the
 * share dialog's arguments, then the record tab with paging. The record list is only checked after
 * its tab is picked. A final deep link checks that the screen also opens from a URI.
 */
package com.telveria.qk.exe.ui.record

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.telveria.qk.AppHost
import com.telveria.qk.exe.R
import com.telveria.qk.exe.ui.oral.OralCalcChapterActivity
import com.telveria.qk.study.StudyJobs
import com.telveria.share.ShareDialog
import com.telveria.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The record link of a practised chapter: the ranking with the pupil's place, sharing the result, and the record paged to its end. */
@RunWith(RobolectricTestRunner::class)
class ExeRecordJobTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun texts(list: RecyclerView, id: Int) = StudyJobs.rows(list).map { it.findViewById<TextView>(id).text.toString() }

    @Test
    fun rankingShareAndRecordPages() {
        val study = StudyJobs.openStudy(server, "13900000105")
        // The returned value is the id that the share URL below carries as its last path segment.
        val best = StudyJobs.finishExercise(server, 4111, 10, 45)
        // These ten further finishes make eleven records of quiz 4111. The record list therefore
        // fills a first page of ten and gets the eleventh only on load-more.
        repeat(10) { StudyJobs.finishExercise(server, 4111, 5, 100) }
        StudyJobs.shortcut(study, com.telveria.qk.study.R.id.tv_study_item_header_count)
        val oral = AppHost.launch(OralCalcChapterActivity::class.java)
        // Chapter rows load asynchronously, so the first row is clicked only once the list has
        // rows.
        AppHost.waitFor { StudyJobs.lessons(oral.findViewById(R.id.rv_chapter)).isNotEmpty() }
        StudyJobs.lessons(oral.findViewById(R.id.rv_chapter))[0].findViewById<View>(R.id.tv_item_speed_calc_record).performClick()
        // Building from the chapter screen's started intent keeps the extras that the click put in
        // it.
        val record = Robolectric.buildActivity(ExeRecordActivity::class.java, shadowOf(oral).nextStartedActivity).setup().get()

        val ranks = record.findViewById<RecyclerView>(R.id.rv_rank_list)
        // Waits for both the four ranking rows and the pupil's own place, since either may arrive
        // after the other.
        AppHost.waitFor { texts(ranks, R.id.tv_exe_rank_name).size == 4 && record.findViewById<TextView>(R.id.tv_exe_rank).text == "1" }
        // The pupil's display name, 学员0105, ends with the last four digits of the phone used at
        // sign-in.
        assertEquals(listOf("学员0105", "小红", "小明", "小刚"), texts(ranks, R.id.tv_exe_rank_name))
        assertEquals("正确率：100%", record.findViewById<TextView>(R.id.tv_exe_rank_accuracy).text)
        // the ranking tab shows alone until the record tab is picked
        assertFalse(record.findViewById<View>(R.id.rv_record_list).isShown)

        record.findViewById<View>(R.id.iv_exe_rank_share).performClick()
        AppHost.waitFor { record.supportFragmentManager.fragments.any { it is ShareDialog } }
        // The dialog's arguments bundle carries the title and link that would be shared.
        val share = record.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().first().requireArguments()
        assertEquals("我家宝贝完成了《5以内的加法》速算练习，正确率100%", share.getString(ShareDialog.TITLE_KEY))
        // The link joins the server's base URL, the id from the first finish, and the quiz,
        // content and course ids as query parameters.
        assertEquals("${server.baseUrl()}xy/home/course/pratice/share/$best?praticeType=2&quizId=4111&contentId=4111&courseId=111&quizModel=1&isChapter=1&limitTime=120",
            share.getString(ShareDialog.URL_KEY))

        record.findViewById<View>(R.id.tv_speed_calc_right).performClick()
        val records = record.findViewById<RecyclerView>(R.id.rv_record_list)
        // The first page holds ten of the eleven records.
        AppHost.waitFor { records.adapter!!.itemCount == 10 }
        record.findViewById<SmartRefreshLayout>(R.id.refresh_record).autoLoadMore()
        // Load-more fetches the second page, which holds only the eleventh record.
        AppHost.waitFor { records.adapter!!.itemCount == 11 }
        assertEquals("正确/完成题数：10/10", texts(records, R.id.tv_item_speed_calc_record).last())
        // A further autoLoadMore returns false because the list has reached its end.
        assertFalse(record.findViewById<SmartRefreshLayout>(R.id.refresh_record).autoLoadMore())

        // a page's link that leaves out the quiz still opens the record
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("qk://exerecord?contentId=4111&type=2&isRecord=1"))
        // The deep link's query has contentId and type but no quizId, yet the header still reads
        // 练习记录.
        assertEquals("练习记录", Robolectric.buildActivity(ExeRecordActivity::class.java, link).setup().get().findViewById<TextView>(R.id.tv_header_title).text)
    }
}
