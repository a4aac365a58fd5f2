/*
 * Calls ExerciseRepository's suspend functions directly inside runBlocking, against a StubServer
 * that is started and signed in before each test. Finished exercises posted through StudyJobs
 * create the data the queries then read. The tests cover ranking order and paging, empty progress
 * for a user who has no sessions, course and grade lookups by filter values, and the rule that a
 * quiz share is returned only for the caller's own session.
 */
package com.telveria.qk.exe.api2

import com.telveria.qk.AppHost
import com.telveria.qk.study.StudyJobs
import com.telveria.stub.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The exercise rules the chapter, record and ranking screens rest on, over the app's repository and the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ExerciseRulesTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
        AppHost.signedIn(server, "13900000111")
        AppHost.idle() // the app's own start: the network with the token interceptor
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun rankingKeepsEachPupilsBestByRateThenTime() = runBlocking {
        // Two runs of the same content by the signed-in user: the first has 8 right in 30, the
        // second 9 right in 70.
        StudyJobs.finishExercise(server, 4111, 8, 30)
        StudyJobs.finishExercise(server, 4111, 9, 70)
        val last = ExerciseRepository.fetchRankData(2, 4111, 2, 2).data!!
        // This page holds two entries ordered by rate, highest first; the user's kept rate is 90,
        // from the 9-right run.
        assertEquals(listOf("学员0111" to 90, "小刚" to 70), last.records!!.map { it.userName to it.rankInfo.rate })
        assertEquals(2, last.pages)
        val mine = ExerciseRepository.fetchUserRank(2, 4111).data!!.rankInfo
        // The time of 70 shows that the higher-rate run is kept over the faster one. That run
        // places the user third of four, the first entry on the page above.
        assertEquals(listOf(3, 4, 70), listOf(mine.rank, mine.currentTotal, mine.info.time))
    }

    @Test
    fun othersSessionsAreNoProgressAndAnUnpractisedQuizIsEmpty() = runBlocking {
        val lessons = ExerciseRepository.fetchChapters(111, "4").data!!.single().children
        // This user has posted no sessions, so no lesson counts as studied, even though other
        // pupils may have practised it.
        assertEquals(listOf(false, false), lessons.map { it.contentDataVO!!.hasStudy })
        val records = ExerciseRepository.fetchQuiz(4111, 1, 10).data!!
        // An empty result has zero records and zero pages, not one empty page.
        assertEquals(listOf(0, 0), listOf(records.records!!.size, records.pages))
        assertEquals(0, ExerciseRepository.fetchUserRank(2, 4111).data!!.rankInfo.rank)
    }

    @Test
    fun coursesByGradeSubjectAndContentType() = runBlocking {
        // Only the first argument changes between these two calls, and each returns a different
        // single course.
        assertEquals(listOf(111), ExerciseRepository.fetchCourses("1", "2", "4").data!!.map { it.id })
        assertEquals(listOf(211), ExerciseRepository.fetchCourses("2", "2", "4").data!!.map { it.id })
        // A filter with no matching course gives an empty list, not a failed result.
        assertEquals(emptyList<Int>(), ExerciseRepository.fetchCourses("3", "1", "3").data!!.map { it.id })
        // Each grade value comes with its list of version values, as the grade filter offers them.
        assertEquals(listOf("1" to listOf("1", "2", "3"), "2" to listOf("1")), ExerciseRepository.fetchGrades().data!!.map { it.gradeValue to it.versionValues })
    }

    @Test
    fun onlyTheirOwnResultIsShared() = runBlocking {
        val session = StudyJobs.finishExercise(server, 2101, 4, 50)
        val share = ExerciseRepository.fetchQuizShare(session.toString()).data!!
        // The share of the user's own session carries a rate of 80, exceed 0 and type 1.
        assertEquals(listOf(80, 0, 1), listOf(share.rightRate, share.exceedUser, share.type))
        // Session 1 belongs to someone else, so the call reports failure instead of returning that
        // session's result.
        assertFalse(ExerciseRepository.fetchQuizShare("1").isSuccess())
    }
}
