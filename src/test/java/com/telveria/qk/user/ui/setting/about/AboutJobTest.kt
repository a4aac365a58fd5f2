/*
 * Walks from the Mine tab through Settings to About and checks the version line, the three
 * agreement links and the hidden log upload. Navigation uses MineTabHost.tap, which waits out the
 * app's click debounce, and MineTabHost.next, which builds the screen the previous one asked for.
 * Each step therefore has to follow the one that started it. The log-upload step waits for the
 * confirming toast, then reads the clipboard text and decodes it to find the stub server's file
 * address.
 */
package com.telveria.qk.user.ui.setting.about

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import com.telveria.qk.AppHost
import com.telveria.qk.user.MineTabHost
import com.telveria.qk.user.MineTabHost.tap
import com.telveria.qk.user.R
import com.telveria.qk.user.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Base64

/** About, from Settings: the version, the three agreements as web pages, and the log upload that ten taps on the logo start. */
@RunWith(RobolectricTestRunner::class)
class AboutJobTest {

    @Test
    fun aboutShowsAgreementsAndUploadsLogs() {
        val server = AppHost.start()
        try {
            val main = MineTabHost.start(server, "13900001204")
            tap(main, R.id.iv_avatar)
            tap(MineTabHost.next<SettingActivity>(main), R.id.tv_setting_about_us_title)
            val about = MineTabHost.next<AboutActivity>()
            assertEquals("当前版本：v2.4.0", about.findViewById<TextView>(R.id.tv_version).text.toString())

            val app = shadowOf(RuntimeEnvironment.getApplication())
            // Each agreement tap only starts an intent that the test reads and does not open, so
            // About stays the current screen for the next tap. These url extras are bare paths,
            // not full server addresses.
            val pages = listOf(R.id.tv_user_license, R.id.tv_privacy, R.id.tv_children_privacy).map {
                tap(about, it)
                app.nextStartedActivity.getStringExtra("url")
            }
            assertEquals(listOf("/html/xy/user-agreement.html", "/html/xy/privacy-policy.html", "/html/xy/children-privacy.html"), pages)

            val logo = about.findViewById<View>(R.id.iv_logo)
            // These clicks go straight to performClick, with no debounce wait, so the ten come in
            // quick succession.
            repeat(10) { logo.performClick() }
            AppHost.waitFor { MineTabHost.toast() == "神秘代码复制到剪切板了,快发送给辅师吧!" }
            // the code for the tutor names the uploaded log files, which the server serves back
            val code = about.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
            // The MIME decoder tolerates line breaks in the copied text; the decoded content must
            // name a file under the stub server's files/ path.
            assertTrue(String(Base64.getMimeDecoder().decode(code)).contains(server.baseUrl() + "files/"))
        } finally {
            server.stop()
        }
    }
}
