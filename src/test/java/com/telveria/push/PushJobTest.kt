/*
 * Feeds a notification click straight into the push SDK's click handler with a custom payload,
 * then follows the activity intent that the handler starts. The user is signed in and the start
 * screen has already led to MainActivity, so the click is handled with the main screen up. The
 * message list built from that intent must load at least two items and show the system notice
 * title.
 */
package com.telveria.push

import com.telveria.main.ui.main.MainActivity
import com.telveria.main.ui.start.StartUpActivity
import com.telveria.message.ui.MessageListActivity
import com.telveria.qk.AppHost
import com.telveria.stub.server.StubServer
import com.telveria.web.WebPages
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tap on a pushed notice of type "system" opens the list of system messages. */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
        AppHost.signedIn(server, "13900000139")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun systemNoticeOpensTheSystemMessages() {
        val app = RuntimeEnvironment.getApplication()
        AppHost.launch(StartUpActivity::class.java)
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        AppHost.launch(MainActivity::class.java)
        // Only the custom JSON is set on the message, and its type field chooses which screen
        // opens.
        PushAgent.getInstance(app).notificationClickHandler.dealWithCustomAction(app, UMessage().apply { custom = """{"type":"system"}""" })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MessageListActivity::class.java.name, intent.component?.className)
        val list = Robolectric.buildActivity(MessageListActivity::class.java, intent).setup().get()
        // Items load asynchronously, so the test waits for the first one before it checks the
        // title and the count.
        WebPages.settle { list.adapter.itemCount > 0 }
        assertEquals("系统通知", list.binding.toolbar.tvToolbarTitle.text)
        assertTrue(list.adapter.itemCount >= 2)
    }
}
