/*
 * Drives one SMS login screen from AccountJobs.loginScreen with the press and type helpers, and
 * judges each refusal by the last toast's text. Only the two answers that need the server are
 * polled with AppHost.waitFor.
 */
package com.telveria.qk.account

import com.telveria.qk.AppHost
import com.telveria.qk.account.AccountJobs.press
import com.telveria.qk.account.AccountJobs.type
import com.telveria.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SMS login screen's rules: the agreement first, an 11-digit number and a code, and the server's word on a wrong code. */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun agreementNumberAndCodeAreCheckedAndAWrongCodeRefused() {
        val login = AccountJobs.loginScreen()
        // Pressing the agreement view toggles it, so this press leaves the login press below
        // refused, and the second press puts it back so the field checks can run.
        login.press(R.id.tv_agreement)
        login.press(R.id.btn_login_sms_login)
        assertEquals("请先阅读并勾选服务条款", AccountJobs.lastToast())
        login.press(R.id.tv_agreement)
        // Each pair leaves one field short (no number, a 10-digit number, or no code), and all
        // three get the same toast.
        for ((phone, code) in listOf("" to "123456", "1370000008" to "123456", "13700000081" to "")) {
            login.type(R.id.et_login_sms_phone_input, phone)
            login.type(R.id.et_login_sms_code_input, code)
            login.press(R.id.btn_login_sms_login)
            assertEquals("请输入完整信息哦～", AccountJobs.lastToast())
        }
        // The number has eleven digits but starts with 2, so the get-code press is refused by the
        // number check and sends nothing.
        login.type(R.id.et_login_sms_phone_input, "23700000081")
        login.press(R.id.tv_login_sms_get_code)
        assertEquals("请填写正确的手机号码", AccountJobs.lastToast())
        login.type(R.id.et_login_sms_phone_input, "13700000081")
        login.press(R.id.tv_login_sms_get_code)
        AppHost.waitFor { AccountJobs.lastToast() == "验证码已发送" }
        login.type(R.id.et_login_sms_code_input, "000000")
        login.press(R.id.btn_login_sms_login)
        AppHost.waitFor { AccountJobs.lastToast() == "验证码错误" }
    }
}
