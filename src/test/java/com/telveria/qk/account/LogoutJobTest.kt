/*
 * Signs a user in and opens Settings with AppHost.launch, then presses logout. It checks the
 * result in three places: the intent Robolectric recorded for the next activity, the stored
 * preferences, and a direct server call made with the old token.
 */
package com.telveria.qk.account

import android.content.Intent
import com.telveria.lib_base.utils.AppPrefs
import com.telveria.qk.AppHost
import com.telveria.qk.account.AccountJobs.press
import com.telveria.qk.account.login.LoginActivity
import com.telveria.qk.user.ui.setting.SettingActivity
import com.telveria.stub.server.StubServer
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job: log out from Settings. The server drops the token, the app forgets it, and the login screen opens on a cleared task. */
@RunWith(RobolectricTestRunner::class)
class LogoutJobTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun logoutEndsTheSessionAndOpensLoginOnAClearedTask() {
        AccountJobs.signedIn(server, "13700000051")
        val settings = AppHost.launch(SettingActivity::class.java)
        val prefs = AppPrefs.getInstance(RuntimeEnvironment.getApplication())
        // The token is saved before the press because the preferences no longer hold it
        // afterwards, and this copy is what tests the server side.
        val token = prefs.accessToken
        settings.press(com.telveria.qk.user.R.id.btn_setting_logout)
        // The peek leaves the intent queued, so nextStartedActivity can still take it on the next
        // line.
        AppHost.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val login = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("登出成功", AccountJobs.lastToast())
        assertFalse(prefs.isLogin)
        assertEquals("", prefs.accessToken)
        // The old token, sent again, gets a reply whose code field is "1". This is how the test
        // shows that the server ended the session and not only the app.
        assertEquals("1", AccountJobs.call(Request.Builder().url("${server.baseUrl()}api/admin/user/studentInfo"), token)["code"].asString)
    }
}
