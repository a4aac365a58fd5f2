package com.telveria.qk.account

import com.telveria.main.ui.main.MainActivity
import com.telveria.module_saltpoint.SaltPointDialog
import com.telveria.qk.AppHost
import android.widget.TextView
import com.telveria.qk.account.AccountJobs.captcha
import com.telveria.qk.account.AccountJobs.dragCaptcha
import com.telveria.qk.account.AccountJobs.press
import com.telveria.qk.account.AccountJobs.solveCaptcha
import com.telveria.qk.account.AccountJobs.type
import com.telveria.qk.account.login.LoginActivity
import com.telveria.qk.account.modifypassword.SetPasswordActivity
import com.telveria.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job: log in by SMS code. A number that already had three codes asks for the slider captcha first (a drop off the
 * gap is refused); a new number gets the registration points and lands on Set password, a known one on the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class SmsLoginJobTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun LoginActivity.smsLogin(phone: String, captcha: Boolean): String? {
        // The code on record before the tap, so the wait below sees the new one.
        val earlier = server.sentSmsCode(phone)
        type(R.id.et_login_sms_phone_input, phone)
        press(R.id.tv_login_sms_get_code)
        if (captcha) {
            AppHost.waitFor { captcha() != null }
            // dropped off the gap: refused, and a new puzzle comes
            val missed = dragCaptcha(30)
            // Kept so the test can see the puzzle being replaced.
            val picture = missed.originalImage
            AppHost.waitFor { missed.requireView().findViewById<TextView>(com.telveria.ykt.captcha.R.id.drag_tv_tips2).text == "验证失败，请重试" }
            // A new picture means a new puzzle, and solveCaptcha reads the gap from that one.
            AppHost.waitFor { missed.originalImage != picture }
            solveCaptcha()
        }
        // When a captcha was shown, the code arrives only after it is solved.
        AppHost.waitFor { server.sentSmsCode(phone) != earlier }
        type(R.id.et_login_sms_code_input, server.sentSmsCode(phone)!!)
        press(R.id.btn_login_sms_login)
        return AppHost.nextScreen()
    }

    @Test
    fun newNumberAfterTheCaptchaSetsAPasswordAndAKnownOneOpensMain() {
        val phone = "13700000001"
        // Three codes already sent, so the request from the login screen needs the captcha.
        repeat(3) { AccountJobs.sendCode(server, phone) }
        val login = AccountJobs.loginScreen()
        assertEquals(SetPasswordActivity::class.java.name, login.smsLogin(phone, captcha = true))
        // the points the server gave for registering pop up
        AppHost.waitFor { login.supportFragmentManager.fragments.any { it is SaltPointDialog && it.view != null } }
        val points = login.supportFragmentManager.fragments.filterIsInstance<SaltPointDialog>().single().requireView()
        assertEquals("+10", points.findViewById<TextView>(com.telveria.module_saltpoint.R.id.tv_point).text)

        val known = "13700000002"
        // Registered with no password, so this number is now known.
        AccountJobs.registered(server, known)
        assertEquals(MainActivity::class.java.name, AccountJobs.login().smsLogin(known, captcha = false))
    }
}
