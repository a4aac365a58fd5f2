/*
 * Signs a user in, reaches the main screen, opens a quiz score page and calls its showShareDialog
 * bridge function with share JSON. Tapping WeChat in the ShareDialog that appears must bring up a
 * SaltPointDialog with the points the server grants, with the share dialog gone.
 */
package com.telveria.share

import android.widget.TextView
import com.telveria.main.ui.main.MainActivity
import com.telveria.main.ui.start.StartUpActivity
import com.telveria.module_saltpoint.SaltPointDialog
import com.telveria.qk.AppHost
import com.telveria.stub.server.StubServer
import com.telveria.web.WebPages
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A page shares its result to WeChat: the share reports back and the points the server gives for it pop up. */
@RunWith(RobolectricTestRunner::class)
class ShareJobTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
        AppHost.signedIn(server, "13900000133")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun sharedResultEarnsPoints() {
        AppHost.launch(StartUpActivity::class.java)
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        val page = WebPages.open("xy/home/course/quiz/score/7")
        // The JSON carries page URL, title, text and image URL; both addresses point at the
        // StubServer's base URL.
        WebPages.webFn(page).webJSExportAs("showShareDialog",
            """{"url":"${server.baseUrl()}xy/home/course/pratice/share/7?praticeType=2","title":"我的练习成绩","text":"快来看看","imageUrl":"${server.baseUrl()}img/share.png"}""")
        // Waits for the dialog's view as well as the fragment, because its binding is read next.
        WebPages.settle { page.supportFragmentManager.fragments.any { it is ShareDialog && it.view != null } }
        val share = page.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().single()
        share.binding!!.shareWechat.performClick()

        WebPages.settle { page.supportFragmentManager.fragments.any { it is SaltPointDialog && it.view != null } }
        val points = page.supportFragmentManager.fragments.filterIsInstance<SaltPointDialog>().single().requireView()
        // Both texts come from the server's grant: 3 points in the message and as +3.
        assertEquals("分享成功，获得3盐值", points.findViewById<TextView>(com.telveria.module_saltpoint.R.id.tv_message).text)
        assertEquals("+3", points.findViewById<TextView>(com.telveria.module_saltpoint.R.id.tv_point).text)
        // False once the share dialog has been removed after the points dialog showed.
        assertEquals(false, share.isAdded)
    }
}
