package com.telveria.qk.account

import android.view.View
import com.telveria.qk.AppHost
import com.telveria.qk.account.AccountJobs.view
import com.telveria.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job: one-key login at start. The carrier service is not available, so start-up falls back to the login screen, without the one-key entry. */
@RunWith(RobolectricTestRunner::class)
class OneKeyLoginJobTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun unavailableOneKeyFallsBackToTheLoginScreen() {
        // The one-key entry must be GONE, not just INVISIBLE.
        assertEquals(View.GONE, AccountJobs.loginScreen().view<View>(R.id.tv_login_one_key).visibility)
    }
}
