/*
 * Checks two backend rules behind the Study list through the app's own network stack: the course
 * packages returned for a grade and term, and the textbook versions offered per subject. setUp
 * signs a pupil in and lets the app finish starting before any service is built, so each test's
 * calls carry the pupil's token. The tests call the suspend API methods inside runBlocking and
 * compare plain pairs, so a failure prints the whole list received.
 */
package com.telveria.qk.study.data

import com.telveria.network.NetworkManager.ServiceFactory
import com.telveria.qk.AppHost
import com.telveria.stub.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Study list's rules on the backend: packages and textbook versions of the chosen grade and term. */
@RunWith(RobolectricTestRunner::class)
class CoursePackageRulesTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
        AppHost.signedIn(server, "13900000112")
        AppHost.idle() // the app's own start: the network with the token interceptor
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun packagesOfTheGradeKeepOnlyCoursesOfTheTerm() = runBlocking {
        val api = ServiceFactory.create(Api::class.java, Api::getCoursePackageList)
        // The packages of every course-type group are flattened into one list, so the grouping is
        // ignored here; any null list fails the test at its !!.
        val secondSpring = api.getCoursePackageList("2", "2").data!!.list!!.flatMap { it.appPackageCourseVOs!! }
        assertEquals(listOf("二年级语文同步课" to listOf(202)), secondSpring.map { it.packageName to it.courseVOList!!.map { c -> c.id } })
        // This time the grouping is kept: one pair of course type and package names per group, in
        // the server's order.
        val firstAutumn = api.getCoursePackageList("1", "1").data!!.list!!.map { group -> group.qcourseType to group.appPackageCourseVOs!!.map { it.packageName } }
        assertEquals(listOf(1 to listOf("一年级语文同步课", "一年级数学同步课", "一年级英语同步课"), 2 to listOf("一年级识字体验课")), firstAutumn)
    }

    @Test
    fun versionsPerSubjectOfTheGradeAndTerm() = runBlocking {
        val selection = ServiceFactory.create(Api::class.java, Api::getCourseSelection).getCourseSelection("2", "1").data!!
        assertEquals(listOf("1" to listOf("1"), "2" to listOf("1", "2")), selection.courseSubjectVersions!!.map { it.subjectValue to it.versionValues })
    }
}
