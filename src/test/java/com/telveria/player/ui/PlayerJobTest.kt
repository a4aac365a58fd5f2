/*
 * Runs one course video from launch to exit. setUp gives every media file a 60-second length,
 * marks the active network as Wi-Fi and signs the user in. The test then passes the start screen,
 * calls the web page's getVideoInfo bridge and builds PlayerActivity from the intent that call
 * fires, and it drives playback on the looper's clock. The question that comes due is answered and
 * reported to the server, and a forward seek is refused. Leaving through the back key and the
 * record dialog stores the position, which is read back through StudyRepository.
 */
package com.telveria.player.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.telveria.main.ui.main.MainActivity
import com.telveria.main.ui.start.StartUpActivity
import com.telveria.player.R
import com.telveria.player.model.UserStudyRecordBody
import com.telveria.player.study.StudyRepository
import com.telveria.player.ui.dialog.DefaultQuestionDialog
import com.telveria.qk.AppHost
import com.telveria.stub.server.StubServer
import com.telveria.stub.server.reports
import com.telveria.web.WebPages
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A course video from its web page (on Wi-Fi): it plays, its questions come at their times and take answers, the first viewing can't be skipped, the place is kept. */
@RunWith(RobolectricTestRunner::class)
class PlayerJobTest {
    private lateinit var server: StubServer
    private val phone = "13900000132"

    @Before
    fun setUp() {
        server = AppHost.start()
        // This runs after AppHost.start, which installs a one-second provider, so this 60-second
        // length is the one the player sees.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        AppHost.signedIn(server, phone)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun videoPlaysAsksItsQuestionsAndKeepsTheStudyRecord() {
        AppHost.launch(StartUpActivity::class.java)
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        val page = WebPages.open("xy/home/course/chapter/TeachingMaterialList/101")
        WebPages.webFn(page).webJSExportAs("getVideoInfo",
            """{"id":5001,"resourceUrl":"${server.baseUrl()}video/5001.mp4","videoTitle":"认识数字","contentId":5001,"quizId":-1,"interactQuizId":301}""")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        val player = activity.binding.player
        // Waits until playback has started and the questions have arrived, because the question
        // times below count from that point.
        WebPages.settle { player.currentState == GSYVideoPlayer.CURRENT_STATE_PLAYING && player.mQuestions != null }
        fun question() = activity.supportFragmentManager.fragments.filterIsInstance<DefaultQuestionDialog>().firstOrNull()

        // No question after four seconds but one after six, so this question falls between those
        // marks.
        AppHost.idle(4)
        assertNull(question())
        AppHost.idle(2)
        val view = question()!!.requireView()
        assertFalse(player.gsyVideoManager.isPlaying)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_option_d).visibility)
        // Option d is hidden for this question, and submit stays disabled until an option is
        // chosen.
        assertFalse(view.findViewById<View>(R.id.tv_btn_submit).isEnabled)
        view.findViewById<View>(R.id.tv_option_b).performClick()
        view.findViewById<View>(R.id.tv_btn_submit).performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.group_success).visibility)
        // The answer report goes over the network, so the test waits for it before checking that
        // option b was marked right.
        WebPages.settle { server.reports(phone, "interactAnswer").isNotEmpty() }
        assertEquals(true, server.reports(phone, "interactAnswer").single()["right"])
        // Two more seconds close the question and resume playback.
        AppHost.idle(2)
        assertNull(question())
        assertTrue(player.gsyVideoManager.isPlaying)

        val bar = player.findViewById<SeekBar>(R.id.progress)
        player.onStartTrackingTouch(bar)
        // Dragging to 90 and releasing asks for a jump ahead; because this is a first viewing, the
        // player refuses with a toast and stays under 15 seconds.
        bar.progress = 90
        player.onStopTrackingTouch(bar)
        assertEquals("首次学习要完整听课哦～", WebPages.lastToast())
        assertTrue(player.currentPositionWhenPlaying < 15_000)

        // The position in whole seconds, taken before leaving, is what the stored record must
        // hold.
        val at = player.currentPositionWhenPlaying / 1000
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        WebPages.settle { activity.supportFragmentManager.findFragmentByTag("StudyRecordDialog")?.view != null }
        // Back opens StudyRecordDialog, and its cancel button is what lets the activity finish
        // here.
        activity.supportFragmentManager.findFragmentByTag("StudyRecordDialog")!!.requireView().findViewById<View>(R.id.tv_dialog_cancel).performClick()
        WebPages.settle { activity.isFinishing }
        // The response's data holds the record for content 5001: completedProgress must equal the
        // seconds taken above, as a string, and firstFlag must be true.
        val record = runBlocking { StudyRepository.postUserStudyRecord(UserStudyRecordBody("", 5001)) }.data!!
        assertEquals("$at" to true, record.completedProgress to record.firstFlag)
    }
}
