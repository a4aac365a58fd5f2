/*
 * Signs a pupil in, presses the microphone shortcut on the Study tab, and expects it to ask for
 * DubbingChapterActivity. The activity is then launched on its own and must show the English
 * course with a single lesson. Clicking that lesson must start DubbingDetailyActivity with content
 * and origin ids as extras, read from the application's queue of started activities.
 */
package com.telveria.qk.exe.ui.dubbing

import android.widget.TextView
import com.telveria.qk.AppHost
import com.telveria.qk.dubbing.DubbingRouter
import com.telveria.qk.dubbing.detaily.DubbingDetailyActivity
import com.telveria.qk.exe.R
import com.telveria.qk.study.StudyJobs
import com.telveria.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Dubbing practice from the Study shortcut: the English course's chapters, and a chapter opens its dubbing's detail. */
@RunWith(RobolectricTestRunner::class)
class DubbingChapterJobTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun chapterOpensTheDubbingDetail() {
        val study = StudyJobs.openStudy(server, "13900000106")
        // The shortcut only yields the name of the screen it asked for; the activity is built by
        // the launch on the next line.
        assertEquals(DubbingChapterActivity::class.java.name, StudyJobs.shortcut(study, com.telveria.qk.study.R.id.tv_study_item_header_mic))
        val dubbing = AppHost.launch(DubbingChapterActivity::class.java)
        // The chapter list fills asynchronously, so the test waits for a row before calling
        // single(), which needs exactly one lesson.
        AppHost.waitFor { StudyJobs.lessons(dubbing.findViewById(R.id.rv_chapter)).isNotEmpty() }
        val lesson = StudyJobs.lessons(dubbing.findViewById(R.id.rv_chapter)).single()
        assertEquals("一年级英语上册（外研版）", dubbing.findViewById<TextView>(R.id.tv_course_name).text)
        assertEquals("Hello!", lesson.findViewById<TextView>(R.id.tv_item_dubbing_child_title).text)

        lesson.performClick()
        val detail = StudyJobs.nextIntent()!!
        assertEquals(DubbingDetailyActivity::class.java.name, detail.component!!.className)
        // The extras are looked up by DubbingRouter's key constants, and they must be the content
        // id 5121 and the origin id 1, both as Long.
        assertEquals(listOf(5121L, 1L), listOf(DubbingRouter.CONTENT_ID_KEY, DubbingRouter.DUB_ORIGIN_ID).map { detail.extras!!.get(it) })
    }
}
