/*
 * Signs a pupil in and finishes one oral exercise for them. The count shortcut on the Study tab
 * must then ask for OralCalcChapterActivity, which is launched and lists the math course's
 * lessons. Only the practised lesson shows the pupil's rank. Clicking it must start a web page
 * whose URL carries the content id, the course id and the chapter name.
 */
package com.telveria.qk.exe.ui.oral

import android.view.View
import android.widget.TextView
import com.telveria.qk.AppHost
import com.telveria.qk.exe.R
import com.telveria.qk.study.StudyJobs
import com.telveria.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Oral calculation from the Study shortcut: the chapters, the pupil's rank on a practised one, a chapter opens its exercise page. */
@RunWith(RobolectricTestRunner::class)
class OralCalcJobTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun chaptersShowRankAndOpenTheirExercise() {
        val study = StudyJobs.openStudy(server, "13900000103")
        // The exercise on content 4111 is finished after sign-in, so only the first lesson has a
        // rank to show.
        StudyJobs.finishExercise(server, 4111, 9, 50)
        assertEquals(OralCalcChapterActivity::class.java.name, StudyJobs.shortcut(study, com.telveria.qk.study.R.id.tv_study_item_header_count))
        val oral = AppHost.launch(OralCalcChapterActivity::class.java)
        AppHost.waitFor { StudyJobs.lessons(oral.findViewById(R.id.rv_chapter)).isNotEmpty() }
        val lessons = StudyJobs.lessons(oral.findViewById(R.id.rv_chapter))
        assertEquals("一年级数学上册（人教版）", oral.findViewById<TextView>(R.id.tv_course_name).text)
        // Each row reads as the title, a space, then the rank text, or nothing when the rank view
        // is hidden. The second entry's trailing space therefore means no rank is shown.
        assertEquals(listOf("5以内的加法 2名", "10以内的加法 "), lessons.map { row ->
            val rank = row.findViewById<TextView>(R.id.tv_item_speed_calc_rank)
            "${row.findViewById<TextView>(R.id.tv_item_speed_calc_child_title).text} ${if (rank.visibility == View.VISIBLE) rank.text else ""}"
        })

        lessons[0].performClick()
        // The chapter name appears in the URL as plain text, and the content id is in both the
        // path and the query.
        assertEquals(server.baseUrl() + "xy/home/course/calculation/single/4111?contentId=4111&courseId=111&chapterName=5以内的加法",
            StudyJobs.nextIntent()!!.getStringExtra("url"))
    }
}
