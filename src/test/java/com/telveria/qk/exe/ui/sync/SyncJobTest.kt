/*
 * Signs a pupil in and finishes one Chinese exercise for them, then opens the sync chapters from
 * the Study tab's exercise shortcut. The Chinese list must show the rank only on the practised
 * lesson. Switching courses starts SyncCourseActivity for a result, and the test builds that
 * activity itself from the recorded intent. There it picks math, narrows the courses by a textbook
 * version in a wheel dialog and taps the remaining course. The course screen's result is handed
 * back to the sync screen by hand, which must then show the math chapters and hide the Chinese
 * list.
 */
package com.telveria.qk.exe.ui.sync

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telveria.base.dialog.CommonWheelDialog
import com.telveria.qk.AppHost
import com.telveria.qk.exe.R
import com.telveria.qk.study.StudyJobs
import com.telveria.stub.server.StubServer
import com.wx.wheelview.widget.WheelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Textbook sync from the Study shortcut: the Chinese chapters with the pupil's progress, then another subject's course chosen by its textbook version. */
@RunWith(RobolectricTestRunner::class)
class SyncJobTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Reads each lesson row as the title, a space, then the rank text, or an empty string when the
     * rank view is hidden.
     */
    private fun lessons(screen: Activity, list: Int) = StudyJobs.lessons(screen.findViewById(list)).map { row ->
        val rank = row.findViewById<TextView>(R.id.tv_item_speed_calc_rank)
        "${row.findViewById<TextView>(R.id.tv_item_speed_calc_child_title).text} ${if (rank.visibility == View.VISIBLE) rank.text else ""}"
    }

    @Test
    fun chaptersWithProgressThenChooseACourse() {
        val study = StudyJobs.openStudy(server, "13900000104")
        // Content 2101 is finished after sign-in, so only the first Chinese lesson has a rank.
        StudyJobs.finishExercise(server, 2101, 4, 30)
        assertEquals(SyncChapterActivity::class.java.name, StudyJobs.shortcut(study, com.telveria.qk.study.R.id.tv_study_item_header_exercise))
        val sync = AppHost.launch(SyncChapterActivity::class.java)
        AppHost.waitFor { lessons(sync, R.id.rv_chinese_chapter).isNotEmpty() }
        assertEquals("一年级语文上册（人教版）", sync.findViewById<TextView>(R.id.tv_chinese_course_name).text)
        assertEquals(listOf("课后练习 2名", "单元测验 "), lessons(sync, R.id.rv_chinese_chapter))

        sync.findViewById<View>(R.id.cl_switch).performClick()
        // Robolectric does not run the started activity, so its intent is taken from the sync
        // screen's record of activities started for a result.
        val choose = shadowOf(sync).nextStartedActivityForResult
        // The course screen is built from that same intent, so it sees the extras the sync screen
        // sent.
        val course = Robolectric.buildActivity(SyncCourseActivity::class.java, choose.intent).setup().get()
        course.findViewById<View>(R.id.iv_subject_math).performClick()
        val courses = course.findViewById<RecyclerView>(R.id.rv_course)
        fun names() = StudyJobs.rows(courses).map { it.findViewById<TextView>(R.id.tv_item_course_name).text }
        // Course names load asynchronously after the subject changes, so the wait must see the
        // expected course before the version filter is opened.
        AppHost.waitFor { "一年级数学上册（人教版）" in names() }
        // a textbook version narrows the courses
        course.findViewById<View>(R.id.cl_switch_version).performClick()
        AppHost.waitFor { course.supportFragmentManager.fragments.any { it is CommonWheelDialog } }
        // The wheel dialog is the only CommonWheelDialog fragment; its dialog holds the wheel and
        // the confirm button.
        val versions = course.supportFragmentManager.fragments.filterIsInstance<CommonWheelDialog>().single().requireDialog()
        val wheel = versions.findViewById<WheelView>(com.telveria.base.R.id.wheel_view)
        // The wheel is moved to the index whose adapter item equals the version text, and first()
        // throws if that version is not offered.
        wheel.setSelection((0 until wheel.wheelAdapter.count).first { wheel.wheelAdapter.getItem(it) == "北师大版" })
        // Lets the selection settle before confirm, which reads the wheel's current item.
        AppHost.idle()
        versions.findViewById<View>(com.telveria.base.R.id.tv_confirm).performClick()
        // Only the chosen version's course should remain, so the list is compared whole.
        AppHost.waitFor { names() == listOf("一年级数学上册（北师大版）") }
        (courses.findViewById<View>(R.id.tv_item_course_name).parent as View).performClick()
        // The course screen's result code and intent are passed back into the sync screen as if it
        // had finished, which triggers the math chapters to load.
        shadowOf(sync).receiveResult(choose.intent, shadowOf(course).resultCode, shadowOf(course).resultIntent)
        AppHost.waitFor { lessons(sync, R.id.rv_math_chapter).isNotEmpty() }
        assertEquals("一年级数学上册（北师大版）", sync.findViewById<TextView>(R.id.tv_math_course_name).text)
        assertEquals(listOf("课后练习 "), lessons(sync, R.id.rv_math_chapter))
        // With a math course chosen, the Chinese chapter list is hidden entirely, not just
        // emptied.
        assertEquals(View.GONE, sync.findViewById<View>(R.id.rv_chinese_chapter).visibility)
    }
}
