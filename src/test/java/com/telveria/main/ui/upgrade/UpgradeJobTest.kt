/*
 * Sets the stub server's latest version code to 23 through a system property before the server
 * starts. It then checks that MainActivity shows UpgradeDialog with the server's notes and that
 * the cancel icon removes it. tearDown clears the property so that other tests see the default.
 */
package com.telveria.main.ui.upgrade

import android.view.View
import android.widget.TextView
import com.telveria.main.R
import com.telveria.main.ui.main.MainActivity
import com.telveria.main.ui.start.StartUpActivity
import com.telveria.qk.AppHost
import com.telveria.stub.server.StubServer
import com.telveria.web.WebPages
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** When the server has a newer version than the app's 22, the main screen offers the upgrade with its notes; it can be put off. */
@RunWith(RobolectricTestRunner::class)
class UpgradeJobTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Set before AppHost.start, so the server started next already sees it.
        System.setProperty("qk.server.latestVersionCode", "23")
        server = AppHost.start()
        AppHost.signedIn(server, "13900000137")
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("qk.server.latestVersionCode")
    }

    @Test
    fun newerVersionIsOffered() {
        AppHost.launch(StartUpActivity::class.java)
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        val main = AppHost.launch(MainActivity::class.java)
        // Waits until the dialog is attached and has a view, since requireView below throws before
        // that.
        WebPages.settle { main.supportFragmentManager.fragments.any { it is UpgradeDialog && it.view != null } }
        // single() also fails if more than one upgrade dialog was added.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<UpgradeDialog>().single()
        assertEquals("1. 修复已知问题\n2. 优化学习体验", dialog.requireView().findViewById<TextView>(R.id.tv_upgrade_info).text.toString())
        dialog.requireView().findViewById<View>(R.id.iv_upgrade_cancel).performClick()
        WebPages.settle { true }
        assertTrue(main.supportFragmentManager.fragments.none { it is UpgradeDialog })
    }
}
