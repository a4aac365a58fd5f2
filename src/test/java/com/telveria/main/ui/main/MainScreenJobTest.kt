/*
 * Starts the app signed in on a stub server, checks that StartUpActivity leads to MainActivity,
 * and then drives the main screen. Selecting tab 1 must show MineFragment in the pager. Touching
 * the help icon must start WebViewActivity with the help URL. The first back press only shows the
 * exit toast and the second finishes the screen. Pausing and stopping the shown screen must make
 * the server record online time for the phone.
 */
package com.telveria.main.ui.main

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.telveria.main.R
import com.telveria.main.ui.start.StartUpActivity
import com.telveria.qk.AppHost
import com.telveria.qk.user.ui.mine.MineFragment
import com.telveria.stub.server.StubServer
import com.telveria.stub.server.onlineSeconds
import com.telveria.web.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The main screen: Study and Mine tabs, the help page, a double back press to exit, the online time reported on leaving. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobTest {
    private lateinit var server: StubServer
    private val phone = "13900000130"

    @Before
    fun setUp() {
        server = AppHost.start()
        AppHost.signedIn(server, phone)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun tabsHelpBackAndOnlineTime() {
        AppHost.launch(StartUpActivity::class.java)
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        val main = AppHost.launch(MainActivity::class.java)

        val tabs = main.findViewById<TabLayout>(R.id.tab_main)
        val pager = main.findViewById<ViewPager>(R.id.vp_main)
        tabs.getTabAt(1)!!.select()
        // Indexes the fragment list by the pager's current item to find the page shown for tab 1.
        assertTrue(main.supportFragmentManager.fragments[pager.currentItem] is MineFragment)
        tabs.getTabAt(0)!!.select()
        assertEquals(0, pager.currentItem)

        val help = main.findViewById<View>(R.id.iv_main_help)
        // A down and up pair at the same point makes a tap that goes through the view's own touch
        // handling.
        help.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        help.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0))
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertTrue(web.getStringExtra("url")!!.startsWith("https://cschat-ccs.aliyun.com/"))

        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // onKeyDown is called directly, and both presses reuse the same event object.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertFalse(main.isFinishing)
        assertEquals("再按一次退出星光书院", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(main.isFinishing)

        // The test expects leaving the screen to report the online time, and waitFor polls the
        // server until it shows more than zero seconds.
        AppHost.shown!!.pause().stop()
        AppHost.waitFor { server.onlineSeconds(phone) > 0 }
    }
}
