/*
 * Drives the salt point screens against the server that AppHost.start returns, and stops it in the
 * finally block so a failed assertion doesn't leave it running. The history screen is reached
 * through the ranking list's user header: its first record is checked, then the filter dialog
 * narrows the list to expense records. Next, the rewards web page's bridge call opens CouponDialog
 * twice for the same package and rule. The first receive succeeds and the second is refused with a
 * toast.
 */
package com.telveria.module_saltpoint

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telveria.qk.AppHost
import com.telveria.qk.user.MineTabHost
import com.telveria.qk.user.MineTabHost.tap
import com.telveria.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Salt points, from the Mine tab: the history of the server's point records with its income/expense filter; and a
 * course reward redeemed from the rewards page (its "exchangeXyReward" call opens CouponDialog), once only.
 */
@RunWith(RobolectricTestRunner::class)
class SaltPointJobTest {

    @Test
    fun historyAndCouponRedeeming() {
        val server = AppHost.start()
        try {
            val main = MineTabHost.start(server, "13900001207")
            val ranking = main.findViewById<RecyclerView>(R.id.rv_salt)
            tap(ranking.findViewById(R.id.view_user_salt_header))
            val history = MineTabHost.next<SaltPointDetailyActivity>()
            val rows = history.findViewById<RecyclerView>(R.id.rv_detaily)
            // Records load off the main thread, so the test waits for the first row's name before
            // it reads that row's point value.
            AppHost.waitFor { history.findViewById<TextView>(R.id.tv_name)?.text.toString() == "注册奖励" }
            assertEquals("+10", history.findViewById<TextView>(R.id.tv_point).text.toString())
            tap(history, R.id.tv_btn_filt)
            tap(MineTabHost.dialog(history, DetailyFilterDialog::class.java).requireView().findViewById(R.id.tv_menu_out))
            // The filter has applied when the button shows the expense label and no record row
            // with tv_name is left, meaning this user has no expense records.
            AppHost.waitFor { history.findViewById<TextView>(R.id.tv_btn_filt).text.toString() == "支出明细" && history.findViewById<TextView>(R.id.tv_name) == null }
            assertEquals(1, rows.adapter!!.itemCount) // the empty-list row

            tap(main, R.id.iv_reward)
            val rewards = MineTabHost.next<WebViewActivity>()
            val page = rewards.webViewConfig.JsBridge(rewards.binding.mainWebView)
            page.webJSExportAs("exchangeXyReward", """{"coursePackageId":5,"ruleId":1}""")
            // The dialog is looked up again on each pass, and its view may still be null, so the
            // wait is on the cash text rather than on the dialog alone.
            AppHost.waitFor { MineTabHost.dialog(rewards, CouponDialog::class.java).view?.findViewById<TextView>(R.id.tv_cash)?.text == "2.5元" }
            val coupon = MineTabHost.dialog(rewards, CouponDialog::class.java).requireView()
            // Amount and count are separate TextViews, and joining them lets one assertion cover
            // both.
            assertEquals("15元（2张）", coupon.findViewById<TextView>(R.id.tv_coupon_amount).text.toString() + coupon.findViewById<TextView>(R.id.tv_coupon_num).text)
            tap(coupon.findViewById(R.id.iv_reward_cash))
            tap(coupon.findViewById(R.id.tv_btn_receive))
            // received as cash: the dialog closes and the rewards page opens on the cash rewards
            AppHost.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
            // After the cash option is chosen, the opened URL carries rewardType=1 and an empty
            // grade.
            assertEquals(server.baseUrl() + "xy/reward/index?grade=&rewardType=1", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("url"))

            // the same reward can't be received twice
            page.webJSExportAs("exchangeXyReward", """{"ruleId":1,"coursePackageId":5}""")
            AppHost.waitFor { MineTabHost.dialog(rewards, CouponDialog::class.java).view?.findViewById<TextView>(R.id.tv_cash)?.text == "2.5元" }
            tap(MineTabHost.dialog(rewards, CouponDialog::class.java).requireView().findViewById(R.id.tv_btn_receive))
            // The dialog still opens with the same cash value, and the refusal only shows as a
            // toast after receive.
            AppHost.waitFor { MineTabHost.toast() == "该奖励已经领取过了" }
        } finally {
            server.stop()
        }
    }
}
