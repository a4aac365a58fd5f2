/*
 * Opens the message center from the Mine tab on a stub server. It checks the system message count,
 * the latest message text, the list rows and the read state. The server is stopped in finally, so
 * a failed assertion still shuts it down.
 */
package com.telveria.message.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telveria.message.R
import com.telveria.qk.AppHost
import com.telveria.qk.user.MineTabHost
import com.telveria.qk.user.MineTabHost.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Messages, from the Mine tab's bell: the unread count of the system messages, their list, and leaving it marks them read. */
@RunWith(RobolectricTestRunner::class)
class MessageJobTest {

    @Test
    fun messagesAreCountedListedAndRead() {
        val server = AppHost.start()
        try {
            val main = MineTabHost.start(server, "13900001206")
            tap(main, R.id.iv_message)
            val center = MineTabHost.next<MessageActivity>()
            val count = center.findViewById<TextView>(R.id.tv_activity_message_system_num)
            // a new pupil has the welcome and the registration points messages
            AppHost.waitFor { count.text.toString() == "2" && count.visibility == View.VISIBLE }
            assertEquals("盐值变动\n注册奖励 +10", center.findViewById<TextView>(R.id.tv_activity_message_system_latest).text.toString())

            tap(center, R.id.cl_activity_message_system)
            val list = MineTabHost.next<MessageListActivity>(center)
            val rows = list.findViewById<RecyclerView>(R.id.rv_message_list_recyclerView)
            // The list fills asynchronously, so its size is awaited before the row texts are read.
            AppHost.waitFor { rows.adapter!!.itemCount == 2 }
            // findViewById returns the first matching view, so these texts come from the toolbar
            // and the first row.
            assertEquals(listOf("系统通知", "盐值变动", "+10", "欢迎加入"), listOf(R.id.tv_toolbar_title, R.id.tv_item_message_title,
                R.id.tv_score, R.id.tv_item_message_payback_title).map { list.findViewById<TextView>(it).text.toString() })

            MineTabHost.leave(list)
            AppHost.waitFor { count.visibility == View.GONE }
            // Checks the server's own record after leaving the list, not only the hidden badge:
            // the first entry must have num 0.
            assertEquals(0, MineTabHost.get(server, "api/notice/qkMsglog/findMsgList")["data"].asJsonArray[0].asJsonObject["num"].asInt)
        } finally {
            server.stop()
        }
    }
}
