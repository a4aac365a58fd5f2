/*
 * Runs two password flows in order on one account. passwordScreen opens the profile, presses the
 * change-password entry and returns the screen AccountJobs.next hands back. successDialog waits
 * for the dialog fragment tagged ModifyPasswordDialog and reads its message. The reset comes last,
 * so the final AccountJobs.passwordWorks check holds only if the server kept the reset password
 * over the changed one.
 */
package com.telveria.qk.account

import android.widget.TextView
import com.telveria.qk.AppHost
import com.telveria.qk.account.AccountJobs.dialogView
import com.telveria.qk.account.AccountJobs.press
import com.telveria.qk.account.AccountJobs.type
import com.telveria.qk.user.ui.userinfo.UserInfoActivity
import com.telveria.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job: change the password from the profile (a wrong old one is refused), then reset it by SMS code from "forgot
 * password"; each ends in the success dialog, and the server takes the last password.
 */
@RunWith(RobolectricTestRunner::class)
class ModifyPasswordJobTest {
    private lateinit var server: StubServer
    /**
     * The same number is used by both flows and by the final server check, so all three act on one
     * account.
     */
    private val phone = "13700000031"

    @Before
    fun setUp() {
        server = AppHost.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each call launches a new UserInfoActivity, so the reset flow starts on a fresh password
     * screen after the change screen has finished.
     */
    private fun passwordScreen() = AppHost.launch(UserInfoActivity::class.java).run {
        press(com.telveria.qk.user.R.id.tv_user_info_change_password_title)
        AccountJobs.next()
    }

    private fun successDialog(screen: androidx.fragment.app.FragmentActivity): String {
        // The dialog may not exist right after the press, so it is polled for by tag before its
        // message view is read.
        AppHost.waitFor { screen.supportFragmentManager.findFragmentByTag("ModifyPasswordDialog") != null }
        return screen.dialogView<TextView>("ModifyPasswordDialog", R.id.tv_modify_password_dialog_message).text.toString()
    }

    @Test
    fun changeThenResetEachEndInTheSuccessDialog() {
        AccountJobs.signedIn(server, phone, "abc123")
        val change = passwordScreen()
        change.type(R.id.et_modify_password_oldpassword, "abc124")
        change.type(R.id.et_modify_password_newpassword, "def456")
        change.type(R.id.et_modify_password_newpassword2, "def456")
        change.press(R.id.btn_modify_password_submit)
        // Only the old password is wrong here; the two new entries match, so the refusal checked
        // is the old-password one.
        AppHost.waitFor { AccountJobs.lastToast() == "原密码错误" }
        // Only the old password field is retyped; the matching new entries from the first attempt
        // stay in place.
        change.type(R.id.et_modify_password_oldpassword, "abc123")
        change.press(R.id.btn_modify_password_submit)
        assertEquals("密码修改成功", successDialog(change))
        change.dialogView<TextView>("ModifyPasswordDialog", R.id.tv_modify_password_dialog_confirm).performClick()
        AppHost.idle()
        // Confirming the dialog finishes the password screen, which is why the reset opens a new
        // one.
        assertTrue(change.isFinishing)

        val reset = passwordScreen()
        reset.press(R.id.tv_modify_password_forget_old_password)
        reset.type(R.id.et_forget_password_phone, phone)
        reset.press(R.id.tv_forget_password_get_smscode)
        AppHost.waitFor { AccountJobs.lastToast() == "验证码已发送" }
        // The code comes from the stub server's record of the SMS it sent to this number.
        reset.type(R.id.et_forget_password_code, server.sentSmsCode(phone)!!)
        reset.type(R.id.et_set_new_password, "ghi789")
        reset.type(R.id.et_set_new_password2, "ghi789")
        reset.press(R.id.btn_set_new_password_submit)
        assertEquals("密码修改成功", successDialog(reset))
        assertTrue(AccountJobs.passwordWorks(server, phone, "ghi789"))
    }
}
