package com.telveria.qk.account

import com.telveria.lib_base.utils.AppPrefs
import com.telveria.network.NetworkManager
import com.telveria.qk.account.data.Api
import com.telveria.qk.AppHost
import com.telveria.qk.account.login.LoginActivity
import com.telveria.qk.user.ui.setting.SettingActivity
import com.telveria.stub.server.StubServer
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/** Token expiry, the other end: the session is ended elsewhere while the app runs, so the refresh after a 401 fails and the login screen opens. */
@RunWith(RobolectricTestRunner::class)
class FailedRefreshTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun failedRefreshOpensTheLoginScreen() {
        AccountJobs.signedIn(server, "13700000071")
        val prefs = AppPrefs.getInstance(RuntimeEnvironment.getApplication())
        val signedIn = prefs.accessToken
        AppHost.waitFor { prefs.accessToken != signedIn } // the app's start refreshed the session
        AccountJobs.call(Request.Builder().url("${server.baseUrl()}api/auth/token/logout").delete(), prefs.accessToken)
        AppHost.launch(SettingActivity::class.java)
        assertEquals(LoginActivity::class.java.name, AppHost.nextScreen())
        // a call that meets the 401 right after (no second refresh within a minute) gets it
        val failed = runCatching { runBlocking { NetworkManager.ServiceFactory.create(Api::class.java, Api::loginOut).loginOut() } }
        assertEquals(401, (failed.exceptionOrNull() as HttpException).code())
    }
}
