/*
 * Runs the Study tab from the first sign-in. The grade picked in the first-run dialog must reach
 * the server's student info, and the listed courses must belong to that grade and term. The banner
 * opens a purchase page. The filter dialog is driven step by step, and each step waits until no
 * coroutine of the dialog or its view model is still running, so every pick lands on settled
 * options. The reloaded list is then checked, and tapping a course row must open its chapter page.
 */
package com.telveria.qk.study

import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.viewModelScope
import com.telveria.qk.AppHost
import com.telveria.stub.server.StubServer
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Study tab: the first-run grade is saved, the banner and courses of that grade and term show, the filter dialog
 * (grade, term, textbook version) reloads the list, and a course row opens its web page.
 */
@RunWith(RobolectricTestRunner::class)
class StudyTabJobTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Collects course names from every Study row that has a course name view, skipping header and
     * banner rows.
     */
    private fun courseNames(study: StudyFragment) =
        StudyJobs.rows(study).mapNotNull { it.findViewById<TextView>(R.id.tv_course_name)?.text?.toString() }

    @Test
    fun gradeCoursesFilterAndCoursePage() {
        val study = StudyJobs.openStudy(server, "13900000101")
        // The first-run grade pick is saved to the server asynchronously, so the test polls the
        // student info until grade 1 appears.
        AppHost.waitFor { StudyJobs.call(server, "api/admin/user/studentInfo").contains("\"grade\":\"1\"") }
        // The term shown depends on the filter's volume: "2" means the second term, any other
        // value the first.
        val term = if (study.viewModel.filterParameter.volume == "2") "下册" else "上册"
        AppHost.waitFor { courseNames(study).isNotEmpty() }
        // Every course must be a first-grade course of the current term; the literacy trial course
        // is the only exception allowed.
        assertTrue(courseNames(study).all { it.startsWith("一年级") && term in it || it == "一年级识字体验课" })

        // The banner is found as the first clickable ImageView among all views of all rows, so an
        // earlier clickable image would be picked instead.
        val banner = StudyJobs.rows(study).flatMap { StudyJobs.views(it) }.first { it is ImageView && it.hasOnClickListeners() }
        banner.performClick()
        assertEquals("xy/home/buy?grade=1", StudyJobs.nextIntent()!!.getStringExtra("url"))

        StudyJobs.rows(study).firstNotNullOf { it.findViewById<TextView>(R.id.tv_filter) }.performClick()
        AppHost.waitFor { study.childFragmentManager.fragments.any { it is StudyFilterDialog } }
        val filterDialog = study.childFragmentManager.fragments.filterIsInstance<StudyFilterDialog>().first()
        val filter = filterDialog.requireDialog()
        // what the dialog loads and lays out is done before the next pick, as a user sees it (first the pupil's grade and term)
        fun settled() = filterDialog.viewModel.viewModelScope.coroutineContext.job.children.none() &&
            filterDialog.coroutineContext.job.children.none()
        // The dialog first preselects the pupil's term, so a term must be selected before any
        // pick, or that preselection could undo the picks that follow.
        AppHost.waitFor { settled() && (filter.findViewById<TextView>(R.id.tv_term_1).isSelected || filter.findViewById<TextView>(R.id.tv_term_2).isSelected) }
        filter.findViewById<TextView>(R.id.tv_grade_2).performClick()
        // Choosing grade 2 reloads the terms and versions, so the term is picked only after that
        // finishes.
        AppHost.waitFor { settled() }
        filter.findViewById<TextView>(R.id.tv_term_1).performClick()
        val math = filter.findViewById<GridLayout>(R.id.gl_version_mathematics)
        AppHost.waitFor {
            // An empty English grid together with the math version present shows the version
            // options for grade 2, first term, are fully laid out.
            settled() && filter.findViewById<GridLayout>(R.id.gl_version_english).childCount == 0 &&
                math.children.any { (it as TextView).text == "北师大版" }
        }
        // One more idle round runs anything queued after the last coroutine finished, before the
        // version is tapped.
        AppHost.idle()
        math.children.first { (it as TextView).text == "北师大版" }.performClick()
        filter.findViewById<TextView>(R.id.tv_btn_config).performClick()
        AppHost.waitFor { "二年级数学上册（北师大版）" in courseNames(study) }
        // After confirming, the list shows exactly these two courses in this order, and the math
        // course follows the chosen version.
        assertEquals(listOf("二年级语文上册（人教版）", "二年级数学上册（北师大版）"), courseNames(study))

        StudyJobs.rows(study).first { it.findViewById<TextView>(R.id.tv_course_name)?.text == "二年级数学上册（北师大版）" }.performClick()
        // The course's page URL ends with its course id.
        assertEquals("xy/home/course/chapter/TeachingMaterialList/213", StudyJobs.nextIntent()!!.getStringExtra("url"))
    }
}
