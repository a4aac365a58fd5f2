/*
 * Opens a clip's detail through DubbingHost.start and works on the one RecyclerView that holds the
 * clip info, tips and leaderboard rows. DubbingHost.column scrolls every row to collect a text,
 * and DubbingHost.row finds a row by the text of one of its views. Rows are looked up by name, not
 * position, because the order changes between hottest and latest.
 */
package com.telveria.qk.dubbing.detaily

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telveria.qk.AppHost
import com.telveria.qk.dubbing.DubbingHost
import com.telveria.qk.dubbing.R
import com.telveria.qk.dubbing.dubbingworks.DubbingWorksActivity
import com.telveria.qk.study.StudyJobs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A clip's detail: the clip, its leaderboard (hottest first, three until "查看更多"), and the latest works; a like stays
 * in its row's count, a play is counted, and a pupil's avatar leads to their works under their name.
 */
@RunWith(RobolectricTestRunner::class)
class DubbingDetailJobTest {
    /**
     * There is no setUp: the server exists only after DubbingHost.start runs inside the test, and
     * this stops the one it stored.
     */
    @After
    fun tearDown() = DubbingHost.server.stop()

    @Test
    fun theClipAndItsLeaderboardPageByPage() {
        val detail = DubbingHost.start()
        val list = detail.findViewById<RecyclerView>(R.id.rv_recycler)
        // names is a local function, so each call rereads the list as pages load and the sort
        // changes.
        fun names() = DubbingHost.column(list, R.id.tv_leaderboard_user_name)
        // Three names make the first page; the load-more row brings the list to five.
        AppHost.waitFor { names().size == 3 }
        assertEquals("Hello!", detail.findViewById<TextView>(R.id.tv_title).text)
        assertEquals(listOf("这段你还没有配过，来试试吧"), DubbingHost.column(list, R.id.tv_tips))
        assertEquals(listOf("小红", "小明", "小丽"), names())

        DubbingHost.tap(DubbingHost.row(list, R.id.tv_btn_loadmore, "查看更多"))
        AppHost.waitFor { names().size == 5 }
        // Likes in hottest order, highest first, so 小红 with 30 leads.
        assertEquals(listOf("30", "12", "7", "3", "1"), DubbingHost.column(list, R.id.tv_leaderboard_like))

        // The row is found by the latest tab's own text, and the tap goes on that view rather than
        // the row.
        DubbingHost.tap(DubbingHost.row(list, R.id.tv_leaderboard_menu_latest, "最新").findViewById(R.id.tv_leaderboard_menu_latest))
        AppHost.waitFor { names().firstOrNull() == "小军" }
        assertEquals(listOf("小军", "小丽", "小刚", "小红", "小明"), names())

        DubbingHost.tap(DubbingHost.row(list, R.id.tv_leaderboard_user_name, "小红").findViewById(R.id.iv_leaderboard_like_icon))
        // These are the same five in latest order. Liking 小红 moved her count from 30 to 31, while
        // 小军 (1) and 小刚 (3) are unchanged.
        assertEquals(listOf("1", "7", "3", "31", "12"), DubbingHost.column(list, R.id.tv_leaderboard_like))
        DubbingHost.tap(DubbingHost.row(list, R.id.tv_leaderboard_user_name, "小刚").findViewById(R.id.iv_leaderboard_play_count_icon))
        // The play is checked on the server's record, fetched directly. The comma keeps a count
        // such as 100 from matching 10.
        AppHost.waitFor { "\"playVolume\":10," in StudyJobs.call(DubbingHost.server, "api/qk/dubperform/detail/3") }

        DubbingHost.tap(DubbingHost.row(list, R.id.tv_leaderboard_user_name, "小红").findViewById(R.id.iv_leaderboard_user_avatar))
        val works = DubbingHost.opened(DubbingWorksActivity::class.java)
        // The name may not be set when the works screen opens, so it is polled for.
        AppHost.waitFor { works.findViewById<TextView>(R.id.tv_user_name).text == "小红" }
    }
}
