/*
 * Runs the safe-mode repair flow under Robolectric against a stub server with a signed-in user.
 * setUp stores an error count of 2 in the AppShared preferences, which the test expects to send
 * the start to StartSafeModeActivity. The test then walks the repair screen through the version
 * check, the patch download, the data clean and the restart. It confirms each tip dialog through
 * confirm().
 */
package com.telveria.fixing

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.telveria.fixing.ui.FixingActivity
import com.telveria.fixing.ui.StartSafeModeActivity
import com.telveria.main.ui.start.StartUpActivity
import com.telveria.qk.AppHost
import com.telveria.stub.server.StubServer
import com.telveria.web.WebPages
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** After two starts that crashed within 10 s the app starts in safe mode; its repair screen checks the version, finds no patch and clears the app's data. */
@RunWith(RobolectricTestRunner::class)
class SafeModeJobTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppHost.start()
        AppHost.signedIn(server, "13900000136")
        // commit writes synchronously, so the count is stored before any screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppShared", Context.MODE_PRIVATE).edit().putInt("error_count", 2).commit()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Reads the title text of the last fragment, which the test expects to be the tip dialog just
     * shown.
     */
    private fun tip(screen: FragmentActivity) =
        screen.supportFragmentManager.fragments.last().requireView().findViewById<TextView>(R.id.tv_title).text.toString()

    private fun confirm(screen: FragmentActivity) {
        // Presses the confirm button of that topmost dialog, then calls WebPages.settle with a
        // condition that is always true.
        screen.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.tv_btn_config).performClick()
        WebPages.settle { true }
    }

    @Test
    fun repeatedCrashesLeadToTheRepairScreen() {
        val app = RuntimeEnvironment.getApplication()
        AppHost.launch(StartUpActivity::class.java)
        assertEquals(StartSafeModeActivity::class.java.name, AppHost.nextScreen())
        AppHost.launch(StartSafeModeActivity::class.java).findViewById<View>(R.id.tv_start_fixing).performClick()
        assertEquals(FixingActivity::class.java.name, AppHost.nextScreen())
        val fixing = AppHost.launch(FixingActivity::class.java)
        // Waits until the version check shows its completed mark before the download step.
        WebPages.settle { fixing.findViewById<View>(R.id.iv_update_complete).visibility == View.VISIBLE }

        fixing.findViewById<View>(R.id.tv_btn_download).performClick()
        WebPages.settle { true }
        // With no patch on the server, the download step still ends with its completed mark, and
        // the tip reports that no patch exists.
        assertEquals("暂无修复包", tip(fixing))
        assertEquals(View.VISIBLE, fixing.findViewById<View>(R.id.iv_download_complete).visibility)
        confirm(fixing)

        // A file written into filesDir must be gone after the clean step.
        val kept = File(app.filesDir, "course-cache.json").apply { writeText("{}") }
        fixing.findViewById<View>(R.id.tv_btn_clean).performClick()
        WebPages.settle { true }
        confirm(fixing)
        assertFalse(kept.exists())
        assertEquals("重启APP", tip(fixing))
        confirm(fixing)
        // Confirming the restart tip must start StartUpActivity again.
        assertEquals(StartUpActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
