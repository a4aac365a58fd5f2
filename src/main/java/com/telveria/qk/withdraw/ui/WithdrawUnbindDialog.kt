/*
 * Asks the user to confirm unbinding a WeChat account (type 0) or an Alipay account (type 1).
 * newInstance stores the type in arguments and initView reads it back to set the texts. Commit
 * passes the matching account name to viewModel.unbindAccount. A true result on booleanLiveData
 * posts true on the "unbind" LiveEventBus channel and dismisses; a false result shows a toast.
 */
package com.telveria.qk.withdraw.ui

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.lib_base.ext.dp
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.withdraw.databinding.WdDialogWithdrawUnbindBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawUnbindDialog : Hilt_WithdrawUnbindDialog<WdDialogWithdrawUnbindBinding>(WdDialogWithdrawUnbindBinding::inflate) {
    private val viewModel by viewModels<WithdrawViewModel>()

    private var type = 0 //0微信 1支付宝

    override fun initView() {
        // Outside taps are ignored, so only close, cancel or a successful unbind dismiss the
        // dialog.
        dialog?.setCanceledOnTouchOutside(false)
        // The dialog must be created through newInstance. Without arguments the !! throws, and
        // with arguments but no key the type reads as 0.
        type = arguments?.getInt(TYPE_KEY)!!
        // Any type other than 0 or 1 leaves the layout's own texts in place.
        when (type) {
            0 -> {
                binding?.tvWdUnbindTitle?.text="解绑微信"
                binding?.tvWdUnbindTips?.text="当前微信解绑后将无法对该账号进行提现，确定解绑微信吗？"
            }
            1 -> {
                binding?.tvWdUnbindTitle?.text="解绑支付宝"
                binding?.tvWdUnbindTips?.text="当前支付宝解绑后将无法对该账号进行提现，确定解绑支付宝吗？"
            }
        }
    }

    override fun initData() {
        observe(viewModel.booleanLiveData) {
            // On failure the dialog stays open, so the user can tap commit again.
            if (it) {
                LiveEventBus.get("unbind", Boolean::class.java).post(true)
                dismiss()
            } else {
                ToastManager.show("解绑失败")
            }
        }
    }

    override fun initAction() {
        binding?.ivDialogClose?.onClick { dismiss() }
        binding?.tvWdCancel?.onClick { dismiss() }
        binding?.tvWdCommit?.onClick {
            // Any type other than 0 or 1 makes commit do nothing.
            when(type){
                0->{
                    viewModel.unbindAccount("微信")
                }
                1->{
                    viewModel.unbindAccount("支付宝")
                }
            }
        }
    }

    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        // The window is fixed at 305 by 273 dp, converted to pixels by dp.
        windowParams.width = dp(305f)
        windowParams.height = dp(273f)
        windowParams.gravity = Gravity.CENTER
    }


    companion object {
        const val TYPE_KEY = "type"

        fun newInstance(type: Int): WithdrawUnbindDialog {
            return WithdrawUnbindDialog().apply {
                arguments = Bundle().apply {
                    putInt(TYPE_KEY, type)
                }
            }
        }
    }
}
