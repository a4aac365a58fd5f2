package com.telveria.main.ui.start

import com.google.android.material.tabs.TabLayout
import com.telveria.lib_base.utils.time.ServerClock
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
import kotlin.math.abs

/** A later start with a stored login goes straight to the main screen and its Study and Mine tabs; the server's time sets the app's clock. */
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
        ServerClock.setCalibration(-600_000) // set when the device ran ten minutes fast; now it is right
        AppHost.launch(StartUpActivity::class.java)
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        val tabs = AppHost.launch(MainActivity::class.java).findViewById<TabLayout>(R.id.tab_main)
        assertEquals(listOf("学习", "我的"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        AppHost.waitFor { abs(ServerClock.now() - System.currentTimeMillis()) < 60_000 }
    }
}
