/*
 * Shows the outcome of a withdrawal using the Intent extras that getIntent sets. On success it
 * shows the amount and the account; otherwise it shows only the failure panel. The back key is
 * swallowed, so tvCommit is the exit path. Tapping it posts "reload" on the "webview" LiveEventBus
 * channel and then finishes. Tapping the phone text opens WdCallPhoneDialog with that text.
 */
package com.telveria.qk.withdraw.ui

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.lib_base.base.BaseActivity
import com.telveria.lib_base.ext.onClick
import com.telveria.qk.withdraw.databinding.WdActivityWithdrawResultBinding

class WithdrawResultActivity :
    BaseActivity<WdActivityWithdrawResultBinding>(WdActivityWithdrawResultBinding::inflate) {

    override fun initView() {
        initStatusBarWhite()
        // The back arrow is hidden to match onKeyDown, which blocks the back key.
        binding.toolbarHeader.ivToobarBack.visibility = View.GONE
        binding.toolbarHeader.tvToolbarTitle.text = "提现详情"
    }

    override fun initData() {
        val amount = intent.getStringExtra(AMOUNT)
        // A missing extra defaults to 0, which shows the WeChat label. Any non-zero value, such as
        // 1, shows the Alipay label.
        val type = intent.getIntExtra(TYPE, 0)
        val userName = intent.getStringExtra(USER_NAME)
        // A missing result extra defaults to false, so the failure panel is shown.
        val result = intent.getBooleanExtra(RESULT, false)
        if (result) {
            binding.clWithdrawSuccess.visibility = View.VISIBLE
            binding.llWithdrawFail.visibility = View.GONE
            binding.tvWdAmount.text = "${amount}元"
            if (type == 0) {
                binding.tvWdAccountTitle.text = "微信账号"
            } else {
                binding.tvWdAccountTitle.text = "支付宝账号"
            }
            binding.tvWdAccount.text = userName
        } else {
            binding.clWithdrawSuccess.visibility = View.GONE
            binding.llWithdrawFail.visibility = View.VISIBLE
        }
    }

    override fun initAction() {
        binding.tvCommit.onClick {
            LiveEventBus.get("webview", String::class.java).post("reload")
            finish()
        }
        binding.tvWdPhone.onClick {
            WdCallPhoneDialog.newInstance(binding.tvWdPhone.text.toString()).show(
                supportFragmentManager,
                "WdCallPhoneDialog"
            )
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consuming the back key-down keeps the user on this screen until tvCommit is tapped.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val RESULT = "result"
        const val AMOUNT = "amount"
        const val TYPE = "type"
        const val USER_NAME = "userName"

        @JvmStatic
        fun getIntent(context: Context?, result: Boolean, amount: String, type: Int, userName: String): Intent {
            return Intent(context, WithdrawResultActivity::class.java).apply {
                putExtra(RESULT, result)
                putExtra(AMOUNT, amount)
                putExtra(TYPE, type)
                putExtra(USER_NAME, userName)
                // 如果Activity已经存在，则关闭其上方的Activity
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // NEW_TASK lets callers start this screen from a Context that is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
