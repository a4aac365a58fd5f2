/*
 * Checks that starting the app schedules the hot-fix check with WorkManager and that the check
 * asks Sophix for a patch. Sophix's patch-status callback is replaced by a stub that records a
 * code only when HotfixWorker is on the call stack, found by walking a fresh Throwable's stack
 * trace, so reports from any other caller are ignored. Recording is synchronized because the
 * worker reports from another thread.
 */
package com.telveria.qk.work

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.taobao.sophix.SophixManager
import com.telveria.main.ui.main.MainActivity
import com.telveria.main.ui.start.StartUpActivity
import com.telveria.qk.AppHost
import com.telveria.stub.server.StubServer
import com.telveria.web.WebPages
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's start schedules the hot-fix check once with WorkManager; the check asks Sophix for a patch. */
@RunWith(RobolectricTestRunner::class)
class HotfixJobTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
        AppHost.signedIn(server, "13900000138")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun hotfixCheckIsScheduledAndRuns() {
        val byWorker = ArrayList<Int>()
        // The stub is installed before the launch, so the worker's first report is caught.
        SophixManager.getInstance().setPatchLoadStatusStub { _, code, _, _ ->
            if (Throwable().stackTrace.any { it.className == HotfixWorker::class.java.name }) synchronized(byWorker) { byWorker.add(code) }
        }
        AppHost.launch(StartUpActivity::class.java)
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        // settle keeps the app running until at least one code has been recorded.
        WebPages.settle { synchronized(byWorker) { byWorker.isNotEmpty() } }
        assertEquals(SophixManager.CODE_REQ_NOUPDATE, byWorker.first())
        // Finished runs are filtered out; exactly one unfinished request, still enqueued, shows
        // that start-up scheduled the check once.
        val scheduled = work.getWorkInfosByTag(HotfixWorker.TAG).get().filter { !it.state.isFinished }
        assertEquals(listOf(WorkInfo.State.ENQUEUED), scheduled.map { it.state })
    }
}
