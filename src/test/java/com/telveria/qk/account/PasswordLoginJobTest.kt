/*
 * Drives LoginActivity through two extensions. passwordLogin switches to the password tab and
 * fills in the number and password. wrongPassword presses login, waits for the toast count to
 * grow, then checks the text. Taking the count before the press stops an older toast with the same
 * text from passing. The first screen shows a wrong then a right password; the second, from
 * AccountJobs.login, counts wrong tries up to the captcha and the lock.
 */
package com.telveria.qk.account

import com.telveria.main.ui.main.MainActivity
import com.telveria.qk.AppHost
import com.telveria.qk.account.AccountJobs.captcha
import com.telveria.qk.account.AccountJobs.press
import com.telveria.qk.account.AccountJobs.solveCaptcha
import com.telveria.qk.account.AccountJobs.type
import com.telveria.qk.account.login.LockAccountDialog
import com.telveria.qk.account.login.LoginActivity
import com.telveria.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Job: log in by password. A wrong one shows the server's message, the right one opens the main screen; after two
 * wrong ones the server asks for the captcha, and a third wrong one locks the account.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordLoginJobTest {
    private lateinit var server: StubServer
    private val phone = "13700000011"

    @Before
    fun setUp() {
        server = AppHost.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * apply returns the activity itself, so the call chains straight onto the screen it fills.
     */
    private fun LoginActivity.passwordLogin(password: String) = apply {
        press(R.id.tv_login_type_password)
        type(R.id.et_login_password_phone_input, phone)
        type(R.id.et_login_password_password_input, password)
    }

    private fun LoginActivity.wrongPassword() {
        // This count is taken before the press, so the wait below ends only on a toast this press
        // caused.
        val shown = ShadowToast.shownToastCount()
        press(R.id.btn_login_password_login)
        AppHost.waitFor { ShadowToast.shownToastCount() > shown }
        assertEquals("用户名或密码错误", AccountJobs.lastToast())
    }

    @Test
    fun wrongPasswordShowsTheMessageRightOneOpensMainThirdWrongLocks() {
        AccountJobs.registered(server, phone, "abc123")
        val login = AccountJobs.loginScreen().passwordLogin("abc124")
        login.wrongPassword()
        login.type(R.id.et_login_password_password_input, "abc123")
        login.press(R.id.btn_login_password_login)
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())

        val again = AccountJobs.login().passwordLogin("abc124")
        repeat(2) { again.wrongPassword() }
        // The third wrong press is answered with the captcha, not a toast. Once the captcha is
        // solved, the same wrong password goes through and the lock dialog appears.
        again.press(R.id.btn_login_password_login)
        AppHost.waitFor { again.captcha() != null }
        again.solveCaptcha()
        AppHost.waitFor { ShadowDialog.getLatestDialog() is LockAccountDialog }
    }
}
