package com.telveria.main.ui.start

import com.google.android.material.tabs.TabLayout
import com.telveria.main.R
import com.telveria.main.ui.main.MainActivity
import com.telveria.qk.AppHost
import com.telveria.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A later start with a stored login goes straight to the main screen and its Study and Mine tabs. */
@RunWith(RobolectricTestRunner::class)
class SignedInStartTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
        AppHost.signedIn(server, "13900000001")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun storedLoginOpensTheMainScreen() {
        AppHost.launch(StartUpActivity::class.java)
        // signedIn stored tokens and isShowPrivacy, so neither the agreement nor login comes
        // first.
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        val tabs = AppHost.launch(MainActivity::class.java).findViewById<TabLayout>(R.id.tab_main)
        // Exactly two tabs, in this order.
        assertEquals(listOf("学习", "我的"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
