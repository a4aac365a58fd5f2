package com.telveria.qk.study

import com.telveria.qk.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Study tab's shortcuts stand in the grade's banner header, so a pupil of an upper grade has them too. */
@RunWith(RobolectricTestRunner::class)
class UpperGradeJobTest {
    @Test
    fun upperGradeHasTheShortcuts() {
        val server = AppHost.start()
        try {
            // openStudy waits for the word shortcut, so a grade 6 pupil without the shortcuts
            // fails here.
            StudyJobs.openStudy(server, "13900000107", R.id.tv_grade_6)
        } finally {
            server.stop()
        }
    }
}
