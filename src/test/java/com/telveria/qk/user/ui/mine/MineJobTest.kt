/*
 * Runs the Mine tab as a newly signed-in pupil against the stub server and checks what it shows:
 * the profile name, the pupil's own ranking row, the ranking list, the unread-message dot, the
 * switch to the weekly ranking and the weekly report's web link. MineTabHost.start does the
 * sign-in, the start-up and the choice of tab. The test then waits for network-filled views before
 * reading them. The server is stopped in finally, so a failed assertion leaves no server running.
 */
package com.telveria.qk.user.ui.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telveria.qk.AppHost
import com.telveria.qk.user.MineTabHost
import com.telveria.qk.user.R
import com.telveria.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Mine tab: the pupil's name, the salt-point ranking of today and of the week, the unread dot and a web shortcut. */
@RunWith(RobolectricTestRunner::class)
class MineJobTest {

    @Test
    fun mineTabShowsProfileRankingAndShortcuts() {
        val server = AppHost.start()
        try {
            val main = MineTabHost.start(server, "13900001201")
            fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
            val ranking = main.findViewById<RecyclerView>(R.id.rv_salt)
            // The ranking loads asynchronously; waiting for both items keeps the assertions below
            // from reading an empty list.
            AppHost.waitFor { ranking.adapter!!.itemCount == 2 }
            // Scrolling to the second row and idling lets that row be laid out before its texts
            // are read.
            ranking.scrollToPosition(1)
            AppHost.idle()
            // the registration reward puts the new pupil first today
            assertEquals(listOf("学员1201", "1", "今日盐值 +10", "10", "学员1201", "+10"),
                listOf(R.id.tv_username, R.id.tv_user_rank, R.id.tv_user_salt_today, R.id.tv_user_salt_total, R.id.tv_user_name, R.id.tv_user_salt).map(::text))
            assertEquals(View.VISIBLE, main.findViewById<View>(R.id.iv_message_red_point).visibility)

            main.findViewById<View>(R.id.tv_tab_week).performClick()
            // Switching to the week reloads the own-row text, so the test waits for the new label
            // rather than reading it at once.
            AppHost.waitFor { text(R.id.tv_user_salt_today) == "本周盐值 +10" }

            main.findViewById<View>(R.id.iv_report_week).performClick()
            // Only the intent that the report shortcut started is read; the web screen itself is
            // never built.
            val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            assertEquals(server.baseUrl() + "xy/mine/studyrecord", web.getStringExtra("url"))
        } finally {
            server.stop()
        }
    }
}
