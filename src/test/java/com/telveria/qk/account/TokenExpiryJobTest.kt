package com.telveria.qk.account

import com.telveria.lib_base.utils.AppPrefs
import com.telveria.main.ui.main.MainActivity
import com.telveria.qk.AppHost
import com.telveria.qk.account.AccountJobs.press
import com.telveria.qk.account.AccountJobs.type
import com.telveria.qk.account.modifypassword.SetPasswordActivity
import com.telveria.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job: the access token runs out (it lives 4 s here); the next call gets a 401, the token is refreshed once and the call replayed. */
@RunWith(RobolectricTestRunner::class)
class TokenExpiryJobTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Set before the server starts so its tokens live 4 s. tearDown clears it so the short
        // lifetime does not carry into other tests in the same JVM.
        System.setProperty("qk.server.tokenTtlSeconds", "4")
        server = AppHost.start()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("qk.server.tokenTtlSeconds")
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallReplayed() {
        AccountJobs.signedIn(server, "13700000061")
        val prefs = AppPrefs.getInstance(RuntimeEnvironment.getApplication())
        val signedIn = prefs.accessToken
        // the app's start renews the session and loads the profile; then the token runs out
        AppHost.waitFor { prefs.accessToken != signedIn && !prefs.nickName.isNullOrEmpty() }
        // The token to be replaced. It is read only after the start-up renewal, so that renewal
        // cannot pass for the refresh under test.
        val expired = prefs.accessToken
        // 4.5 s is past the 4 s lifetime, so the submit's first call meets an expired token.
        Thread.sleep(4500)
        val screen = AppHost.launch(SetPasswordActivity::class.java)
        screen.type(R.id.et_set_password_password1, "abc123")
        screen.type(R.id.et_set_password_password2, "abc123")
        screen.press(R.id.btn_set_password_submit)
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        assertEquals("密码设置成功", AccountJobs.lastToast())
        // A changed token shows the refresh happened. The success screen and toast show the
        // replayed call went through.
        assertNotEquals(expired, prefs.accessToken)
    }
}
