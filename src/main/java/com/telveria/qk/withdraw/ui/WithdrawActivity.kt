/*
 * Shows a withdrawal screen for an amount passed in the intent, lets the user pick WeChat or
 * Alipay, and either starts binding that account or opens the withdraw dialog. initData reads the
 * extras, starts the account load and subscribes to the view model's LiveData. Bind results and
 * the "unbind" bus event all reload the account list. A withdraw success opens the result screen.
 * The shared state is accountBind, read by position (index 0 as WeChat, index 1 as Alipay), and
 * type, which selectPayType sets and which decides the index used.
 */
package com.telveria.qk.withdraw.ui

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.base.social.SocialActions
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.utils.SpanUtils
import com.telveria.lib_base.utils.time.ServerClock
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.withdraw.R
import com.telveria.qk.withdraw.bean.CapitalAccountBean
import com.telveria.qk.withdraw.databinding.WdActivityWithdrawBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 提现
 */
@AndroidEntryPoint
class WithdrawActivity : Hilt_WithdrawActivity<WdActivityWithdrawBinding>(WdActivityWithdrawBinding::inflate) {
    /**
     * Intent extra keys: AMOUNT holds a String and IDS an IntArray, both read in initData.
     */
    companion object {
        const val AMOUNT = "amount"
        const val IDS = "ids"
    }

    /**
     * Assigned in initData and read later by the commit handler and the withdraw observer; reading
     * either before initData throws UninitializedPropertyAccessException.
     */
    lateinit var amount: String
    lateinit var shareRecordIds: IntArray

    @Inject
    lateinit var wxProvider: SocialActions

    /**
     * Cleared and refilled on each code 0 account load, then read by position rather than searched
     * by accountType.
     */
    var accountBind: ArrayList<CapitalAccountBean> = arrayListOf()

    enum class PayType { Alipay, WeChat }

    /**
     * Starts as WeChat and changes only through selectPayType.
     */
    private var type = PayType.WeChat

    private val viewModel: WithdrawViewModel by viewModels()

    override fun initView() {
        initStatusBarWhite()
        binding.toolbarHeader.tvToolbarTitle.text = "提现"
    }

    override fun initData() {
        // A missing extra gives amount "0" and ids [1, 2].
        amount = intent.getStringExtra(AMOUNT) ?: ("0")
        shareRecordIds = intent.getIntArrayExtra(IDS) ?: intArrayOf(1, 2)

        val firstSpan = "¥"
        val span = "$firstSpan$amount"
        // Applies absolute size 16 to the range [0, 1), which is the "¥" only; for amount "12.50"
        // the text becomes "¥12.50" and only the symbol is resized.
        SpanUtils.setAbsoluteSizeSpan(binding.tvAmount, span, 0, firstSpan.length, 16)
        // This loading indicator is dismissed by the accountLiveData observer on whatever code
        // comes back.
        showLoading()
        viewModel.loadAccountList()

        selectPayType(PayType.WeChat)

        observe(viewModel.accountLiveData) {
            // Dismissal happens on every emission; codes other than 0 and -1 change nothing else.
            dismissLoading()
            when (it.code) {
                0 -> {
                    accountBind.clear()
                    accountBind.addAll(it.data)

                    // The WeChat views update only when the first entry's type is 微信. Status 1
                    // shows the group and the name formatted into wd_wechat_info; any other status
                    // hides the group and shows the tip.
                    if (accountBind[0].accountType == "微信") {
                        //绑定微信
                        if (accountBind[0].status == 1) {
                            binding.groupWechat.visibility = View.VISIBLE
                            binding.tvTipsWechat.visibility = View.GONE
                            binding.tvBindWechat.text = String.format(resources.getString(R.string.wd_wechat_info), accountBind[0].wxUserName)
                        } else {
                            binding.groupWechat.visibility = View.GONE
                            binding.tvTipsWechat.visibility = View.VISIBLE
                        }
                    }

                    // Index 1 is read only when a second account comes back. The type check here
                    // only decides whether the Alipay views get updated.
                    if (accountBind.size > 1 && accountBind[1].accountType == "支付宝") {
                        //绑定支付宝
                        if (accountBind[1].status == 1) {
                            binding.groupAlipay.visibility = View.VISIBLE
                            binding.tvTipsAlipay.visibility = View.GONE
                            binding.tvBindAlipay.text = String.format(resources.getString(R.string.wd_ali_info), accountBind[1].aliNickName)
                        } else {
                            binding.groupAlipay.visibility = View.GONE
                            binding.tvTipsAlipay.visibility = View.VISIBLE
                        }
                    }
                }
                -1 -> ToastManager.show(it.message)
            }
        }

        // A successful WeChat or Alipay bind reloads the list under a loading indicator, so the
        // bound name and status refresh.
        observe(viewModel.wxBindLiveData) {
            when (it.code) {
                0 -> {
                    showLoading()
                    viewModel.loadAccountList()
                }

                -1 -> ToastManager.show(it.message)
            }
        }

        observe(viewModel.aliBindLiveData) {
            when (it.code) {
                0 -> {
                    showLoading()
                    viewModel.loadAccountList()
                }

                -1 -> ToastManager.show(it.message)
            }
        }

        // Only code 0 is handled. Source is 0 for WeChat and 1 for Alipay, and info is the name
        // from the matching index. finish() removes this screen so Back does not return to it.
        observe(viewModel.withDrawLiveData) {
            if (it.code == 0) {
                val source = if (type == PayType.WeChat) 0 else 1
                val info = if (type == PayType.WeChat) accountBind[0].wxUserName else accountBind[1].aliNickName
                startActivity(WithdrawResultActivity.getIntent(this, it.data, amount, source, info))
                finish()
            }
        }

        // intLiveData is used as a countdown channel. Only -2 starts a 60-step ServerClock
        // countdown; each tick posts the remaining time and the end posts -1, neither of which
        // restarts it.
        observe(viewModel.intLiveData) {
            if (it == -2) {
                ServerClock.startCountDown(this, 60, { time -> viewModel.intLiveData.postValue(time.toInt()) }, { viewModel.intLiveData.postValue(-1) })
            }
        }

        // The subscription is tied to this activity's lifecycle; a true value reloads the list and
        // false is ignored.
        LiveEventBus.get("unbind", Boolean::class.java).observe(this, Observer {
            if (it) {
                showLoading()
                viewModel.loadAccountList()
            }
        })
    }

    override fun initAction() {
        binding.toolbarHeader.ivToobarBack.onClick {
            finish()
        }

        binding.clWechat.onClick {
            selectPayType(PayType.WeChat)
        }

        binding.clAlipay.onClick {
            selectPayType(PayType.Alipay)
        }

        // Both the bind and unbind labels open the same dialog, with 0 for WeChat and 1 for
        // Alipay.
        binding.tvUnbindWechat.onClick {
            WithdrawUnbindDialog.newInstance(0).show(supportFragmentManager, "WithdrawUnbindDialog")
        }

        binding.tvBindWechat.onClick {
            WithdrawUnbindDialog.newInstance(0).show(supportFragmentManager, "WithdrawUnbindDialog")
        }

        binding.tvUnbindAlipay.onClick {
            WithdrawUnbindDialog.newInstance(1).show(supportFragmentManager, "WithdrawUnbindDialog")
        }

        binding.tvBindAlipay.onClick {
            WithdrawUnbindDialog.newInstance(1).show(supportFragmentManager, "WithdrawUnbindDialog")
        }

        binding.tvCommit.onClick {
            // The list is empty until a code 0 load fills it.
            if (accountBind.size == 0){
                ToastManager.show("数据发生错误，请重试~")
                return@onClick
            }
            when (type) {
                //微信
                PayType.WeChat -> {
                    // Status 0 starts the view model's WeChat bind flow; any other status opens
                    // WithdrawDialog with the amount, the account id converted to Int, and the
                    // record ids.
                    if (accountBind[0].status == 0) {
                        viewModel.startWxBind(this)
                    } else {
                        WithdrawDialog.newInstance(amount, accountBind[0].userBindCapitalAccountId.toInt(), shareRecordIds).show(supportFragmentManager, "CashOutDialog")
                    }
                }
                //支付宝
                PayType.Alipay -> {
                    // Alipay follows the same rule using index 1.
                    if (accountBind[1].status == 0) {
                        viewModel.startAliBind(this)
                    } else {
                        WithdrawDialog.newInstance(amount, accountBind[1].userBindCapitalAccountId.toInt(), shareRecordIds).show(supportFragmentManager, "CashOutDialog")
                    }
                }
            }
        }
    }

    /**
     * type is set first so a later commit uses this choice. Then the chosen row gets the selected
     * state, the check icon and the line colour, and the other row is reverted.
     */
    private fun selectPayType(payType: PayType) {
        this.type = payType
        when (payType) {
            PayType.WeChat -> {
                binding.clWechat.isSelected = true
                binding.clAlipay.isSelected = false
                binding.ivMarkWechat.setImageResource(R.drawable.wd_ic_payment_check)
                binding.ivMarkAlipay.setImageResource(R.drawable.wd_ic_payment_normal)
                binding.viewLineWechat.setBackgroundColor(Color.parseColor("#CDE8FF"))
                binding.viewLineAlipay.setBackgroundColor(Color.parseColor("#EAEAEA"))
            }

            PayType.Alipay -> {
                binding.clAlipay.isSelected = true
                binding.clWechat.isSelected = false
                binding.ivMarkAlipay.setImageResource(R.drawable.wd_ic_payment_check)
                binding.ivMarkWechat.setImageResource(R.drawable.wd_ic_payment_normal)
                binding.viewLineAlipay.setBackgroundColor(Color.parseColor("#CDE8FF"))
                binding.viewLineWechat.setBackgroundColor(Color.parseColor("#EAEAEA"))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only non-null result data is forwarded to the injected provider.
        data?.let { wxProvider.onActivityResult(this, requestCode, resultCode, it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The provider receives this activity through attach after super.onDestroy has run.
        wxProvider.attach(this)
    }

}
