/*
 * Signs a number in, opens SetPasswordActivity directly and types into both password fields,
 * checking the submit button between entries. After a matching submit it checks the next screen
 * and the toast. It then asks the stub server through AccountJobs.passwordWorks whether that
 * number and password log in.
 */
package com.telveria.qk.account

import android.view.View
import com.telveria.main.ui.main.MainActivity
import com.telveria.qk.AppHost
import com.telveria.qk.account.AccountJobs.press
import com.telveria.qk.account.AccountJobs.type
import com.telveria.qk.account.AccountJobs.view
import com.telveria.qk.account.modifypassword.SetPasswordActivity
import com.telveria.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job: the first password after SMS registration. Submit waits for two equal entries; then the main screen opens and the password logs in. */
@RunWith(RobolectricTestRunner::class)
class SetPasswordJobTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun matchingPasswordsAreSetAndOpenMain() {
        AccountJobs.signedIn(server, "13700000021")
        val screen = AppHost.launch(SetPasswordActivity::class.java)
        screen.type(R.id.et_set_password_password1, "abc123")
        screen.type(R.id.et_set_password_password2, "abc124")
        // The entries differ by one character, so submit stays disabled; only the second field is
        // retyped next.
        assertFalse(screen.view<View>(R.id.btn_set_password_submit).isEnabled)
        screen.type(R.id.et_set_password_password2, "abc123")
        screen.press(R.id.btn_set_password_submit)
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        assertEquals("密码设置成功", AccountJobs.lastToast())
        // The number must be the one signed in above, or the check would ask about another
        // account.
        assertTrue(AccountJobs.passwordWorks(server, "13700000021", "abc123"))
    }
}
