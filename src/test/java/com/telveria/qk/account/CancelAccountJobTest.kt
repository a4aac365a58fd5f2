/*
 * Signs a user in through AccountJobs, taps the cancel-account entry on the profile and opens
 * whatever screen the app asked for next. There the confirm button starts disabled and becomes
 * usable once the checkbox is ticked, because press asserts that a view is enabled before clicking
 * it. Confirming shows CancelAccountDialog, whose call button must start a dial intent.
 */
package com.telveria.qk.account

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.telveria.qk.AppHost
import com.telveria.qk.account.AccountJobs.press
import com.telveria.qk.account.AccountJobs.view
import com.telveria.qk.account.cancel.CancelAccountDialog
import com.telveria.qk.user.ui.userinfo.UserInfoActivity
import com.telveria.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job: cancel the account from the profile. The button waits for the checkbox; the dialog offers to call the hotline. */
@RunWith(RobolectricTestRunner::class)
class CancelAccountJobTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun checkboxThenTheHotlineDialog() {
        AccountJobs.signedIn(server, "13700000041")
        AppHost.launch(UserInfoActivity::class.java).press(com.telveria.qk.user.R.id.tv_uset_info_cancel_account)
        val screen = AccountJobs.next()
        // press would fail on this button now, so its disabled state is read directly.
        assertFalse(screen.view<View>(R.id.btn_config).isEnabled)
        screen.press(R.id.cb_check)
        screen.press(R.id.btn_config)
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<CancelAccountDialog>().single().requireView()
        assertEquals("呼叫 400-000-0000", dialog.findViewById<TextView>(R.id.tv_phone).text.toString())
        // A plain performClick rather than press, because press looks btn_config up in the
        // activity and would hit the screen's button instead of the dialog's.
        dialog.findViewById<TextView>(R.id.btn_config).performClick()
        assertEquals(Intent.ACTION_DIAL, shadowOf(screen).nextStartedActivity.action)
    }
}
