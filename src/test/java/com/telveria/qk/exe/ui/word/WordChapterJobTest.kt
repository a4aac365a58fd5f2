/*
 * Signs a pupil in and finishes one word exercise for them, then opens WordChapterActivity from
 * the Study tab's word shortcut. Each lesson row must show its learned count against its total
 * word count. Clicking a lesson must start a web page whose URL carries the course id, the chapter
 * id and the chapter name.
 */
package com.telveria.qk.exe.ui.word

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

/** Word dictation from the Study shortcut: the grade's course, its chapters with the words learned, a chapter opens its exercise page. */
@RunWith(RobolectricTestRunner::class)
class WordChapterJobTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun chaptersWithLearnedWordsOpenTheirExercise() {
        val study = StudyJobs.openStudy(server, "13900000102")
        // Content 3101 is finished with 4 right, which the first lesson then shows as 4 learned.
        StudyJobs.finishExercise(server, 3101, 4, 60)
        assertEquals(WordChapterActivity::class.java.name, StudyJobs.shortcut(study, com.telveria.qk.study.R.id.tv_study_item_header_word))
        val word = AppHost.launch(WordChapterActivity::class.java)
        AppHost.waitFor { StudyJobs.lessons(word.findViewById(R.id.rv_chapter)).isNotEmpty() }
        val lessons = StudyJobs.lessons(word.findViewById(R.id.rv_chapter))
        assertEquals("一年级语文上册（人教版）", word.findViewById<TextView>(R.id.tv_course_name).text)
        // Each row reads as the title, a space, then the learned and total counts; the untouched
        // lesson shows 0 of its 5 words.
        assertEquals(listOf("天地人 4/6", "金木水火土 0/5"), lessons.map {
            "${it.findViewById<TextView>(R.id.tv_item_child_title).text} ${it.findViewById<TextView>(R.id.tv_item_child_progress).text}"
        })

        lessons[0].performClick()
        // The URL holds course 101 and chapter 11, and the chapter name is in plain text.
        assertEquals(server.baseUrl() + "xy/home/course/literacy?courseId=101&qchapterId=11&chapterName=天地人",
            StudyJobs.nextIntent()!!.getStringExtra("url"))
    }
}
