/*
 * Opens Settings from the Mine tab's avatar as a signed-in pupil. It checks the header texts, that
 * the sound switch is written to SharedCacheUtils, that tapping the cache size clears the image
 * cache, and that the orders row starts a web page. The cache size shown comes from a file the
 * test writes itself, so the expected value is known. Every step acts on the one SettingActivity
 * that MineTabHost.next builds, and the server is stopped in finally.
 */
package com.telveria.qk.user.ui.setting

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.telveria.lib_base.utils.SharedCacheUtils
import com.telveria.qk.AppHost
import com.telveria.qk.user.MineTabHost
import com.telveria.qk.user.R
import com.telveria.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Settings, opened from the Mine tab's avatar: who is signed in, a sound switch that is kept, clearing the image cache, the orders page. */
@RunWith(RobolectricTestRunner::class)
class SettingJobTest {

    @Test
    fun settingsShowTheUserAndKeepChoices() {
        val server = AppHost.start()
        try {
            val main = MineTabHost.start(server, "13900001202")
            val app = RuntimeEnvironment.getApplication()
            // A 2048-byte file is written under cacheDir/image_cache before Settings opens, so it
            // is present when the screen works out the size: 2048 / 1024 shows as "2.00 KB".
            File(app.cacheDir, "image_cache").apply { mkdirs() }.resolve("a.png").writeBytes(ByteArray(2048))
            main.findViewById<View>(R.id.iv_avatar).performClick()
            val setting = MineTabHost.next<SettingActivity>(main)
            fun text(id: Int) = setting.findViewById<TextView>(id).text.toString()
            assertEquals(listOf("设置", "学员1202", "id:10001", "2.00 KB"),
                listOf(R.id.tv_toolbar_title, R.id.tv_set_username, R.id.tv_set_userid, R.id.tv_setting_cache_size).map(::text))

            setting.findViewById<CompoundButton>(R.id.sw_hello_sound).performClick()
            // One click leaving the stored flag false means the switch starts switched on for a
            // new pupil.
            assertFalse(SharedCacheUtils.getInstance(app).isSwitchHelloSound)

            setting.findViewById<View>(R.id.tv_setting_cache_size).performClick()
            // The label reads "0.00 KB" right after the click, with no wait, so clearing and
            // relabelling happen within the click.
            assertEquals("0.00 KB", text(R.id.tv_setting_cache_size))

            setting.findViewById<View>(R.id.tv_set_order).performClick()
            val web = shadowOf(app).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            // The orders page is the stub server's base URL plus a fixed path; the intent is only
            // inspected.
            assertEquals(server.baseUrl() + "xy/order/orderlist", web.getStringExtra("url"))
        } finally {
            server.stop()
        }
    }
}
