package com.telveria.qk.withdraw.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.telveria.qk.AppHost
import com.telveria.qk.user.MineTabHost
import com.telveria.qk.user.MineTabHost.tap
import com.telveria.qk.withdraw.R
import com.telveria.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Withdraw, from the rewards page (its "withdraw" call names the amount and the cash rewards): the payout goes to
 * the bound WeChat account only with the SMS code sent to the pupil's phone, each reward once; then the account is
 * unbound. WeChat's own sign-in is its SDK's part, so the binding it leads to is made on the server beforehand.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawJobTest {

    @Test
    fun withdrawCashRewardToWeChat() {
        val server = AppHost.start()
        try {
            val main = MineTabHost.start(server, "13900001209")
            // A cash reward is earned on the server first. Its record id 1 is the one the page
            // passes in "ids" below.
            MineTabHost.get(server, "api/shop/share/xyReward/exchangeXyBuyReward", """{"coursePackageId":"5","rewardType":"1","ruleId":"1"}""")
            // The bound WeChat user name set here is what the withdraw and result screens show.
            MineTabHost.get(server, "api/shop/userbindcapitalaccount/xy/wx-bind", """{"wxOpenId":"wx-open-1","wxUserName":"小明爸爸"}""")

            tap(main, com.telveria.qk.user.R.id.iv_reward)
            val rewards = MineTabHost.next<WebViewActivity>()
            // The bridge over the rewards web view lets the test call the page's exported
            // "withdraw" as the page itself would.
            val page = rewards.webViewConfig.JsBridge(rewards.binding.mainWebView)
            page.webJSExportAs("withdraw", """{"amount":"2.5","ids":[1]}""")
            val withdraw = MineTabHost.next<WithdrawActivity>()
            AppHost.waitFor { withdraw.findViewById<TextView>(R.id.tv_bind_wechat).text == "微信：小明爸爸" }
            assertEquals("¥2.5", withdraw.findViewById<TextView>(R.id.tv_amount).text.toString())
            assertEquals(View.VISIBLE, withdraw.findViewById<View>(R.id.tv_tips_alipay).visibility)

            tap(withdraw, R.id.tv_commit)
            val confirm = MineTabHost.dialog(withdraw, WithdrawDialog::class.java).requireView()
            assertEquals("提现金额：2.5元", confirm.findViewById<TextView>(R.id.tv_wd_amount).text.toString())
            tap(confirm.findViewById(R.id.tv_sms))
            // The SMS code arrives as a toast after this prefix; the code is what follows it.
            AppHost.waitFor { MineTabHost.toast()?.startsWith("验证码: ") == true }
            val code = MineTabHost.toast()!!.removePrefix("验证码: ")
            confirm.findViewById<EditText>(R.id.et_sms_edit).setText(code)
            tap(confirm.findViewById(R.id.tv_commit))
            // On success the withdraw screen finishes and opens the result screen.
            AppHost.waitFor { withdraw.isFinishing }
            val result = MineTabHost.next<WithdrawResultActivity>(withdraw)
            assertEquals(listOf("2.5元", "微信账号", "小明爸爸"), listOf(R.id.tv_wd_amount, R.id.tv_wd_account_title, R.id.tv_wd_account)
                .map { result.findViewById<TextView>(it).text.toString() })

            // the reward is paid: asking again for it is refused, whatever code is given
            val again = MineTabHost.get(server, "api/shop/mobileverifycode/smsCode?mobile=13900001209")["msg"].asString
            assertEquals("提现记录无效或已提现", MineTabHost.get(server, "api/shop/sharewithdraw/xy/apply",
                """{"mobile":"13900001209","shareRecordIds":[1],"userBindCapitalAccountId":100011,"verifyCode":"$again"}""")["msg"].asString)

            // back on the withdraw screen, the pupil unbinds WeChat
            page.webJSExportAs("withdraw", """{"amount":"0","ids":[]}""")
            val next = MineTabHost.next<WithdrawActivity>()
            // The unbind link is tapped only once it shows, i.e. after the bound account has
            // loaded.
            AppHost.waitFor { next.findViewById<View>(R.id.tv_unbind_wechat).isShown }
            tap(next, R.id.tv_unbind_wechat)
            tap(MineTabHost.dialog(next, WithdrawUnbindDialog::class.java).requireView().findViewById(R.id.tv_wd_commit))
            AppHost.waitFor { next.findViewById<View>(R.id.tv_tips_wechat).isShown }
            // After unbinding, the server's first account has status 0.
            assertEquals(0, MineTabHost.get(server, "api/shop/userbindcapitalaccount/xy/accountList")["data"].asJsonArray[0].asJsonObject["status"].asInt)
        } finally {
            server.stop()
        }
    }
}
