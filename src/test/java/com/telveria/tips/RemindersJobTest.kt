package com.telveria.tips

import android.net.Uri
import com.telveria.main.ui.main.MainActivity
import com.telveria.main.ui.start.StartUpActivity
import com.telveria.qk.AppHost
import com.telveria.stub.server.StubServer
import com.telveria.stub.server.reports
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** Half an hour in the app brings the encourage reminder, an hour the rest reminder, each with its sound; the hour is told to the server. */
@RunWith(RobolectricTestRunner::class)
class RemindersJobTest {
    private lateinit var server: StubServer
    private val phone = "13900000135"

    @Before
    fun setUp() {
        server = AppHost.start()
        AppHost.signedIn(server, phone)
        // Sounds that play for ten minutes: the reminders count from the start screen, a little before the main one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10 * 60 * 1000, 0) }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun remindersShowAndPlayTheirSounds() {
        AppHost.launch(StartUpActivity::class.java)
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        val main = AppHost.launch(MainActivity::class.java)
        // The cast to TipsManager reaches its soundPlayer.
        val sounds = (main.tipsProvider as TipsManager).soundPlayer
        fun shown() = main.supportFragmentManager.fragments.map { it.javaClass.simpleName }
        fun playing() = shadowOf(sounds.mediaPlayer!!).let { it.sourceUri to it.state }

        // 30 * 60 = 1800 seconds, i.e. the 30 minutes that bring the encourage reminder.
        AppHost.idle(30 * 60)
        // Only fragments named …Dialog are kept, so other fragments of the main screen don't
        // matter; exactly one reminder must show.
        assertEquals(listOf("EncourageDialog"), shown().filter { it.endsWith("Dialog") })
        assertEquals(Uri.parse("android.resource://com.telveria.qk/${R.raw.tips_encourage}") to ShadowMediaPlayer.State.STARTED, playing())

        AppHost.idle(30 * 60)
        // By the hour the encourage dialog is gone, leaving only the rest dialog.
        assertEquals(listOf("RestDialog"), shown().filter { it.endsWith("Dialog") })
        assertEquals(Uri.parse("android.resource://com.telveria.qk/${R.raw.tips_rest}") to ShadowMediaPlayer.State.STARTED, playing())
        // The hour reaches the server as a notifyDuration report, sent asynchronously.
        AppHost.waitFor { server.reports(phone, "notifyDuration").isNotEmpty() }
    }
}
