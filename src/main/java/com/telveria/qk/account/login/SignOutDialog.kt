/*
 * Centered wrap-content dialog that shows the caller's message and runs the caller's configBlock
 * when the reload button is tapped. Touches outside the dialog do not cancel it.
 */
package com.telveria.qk.account.login

import android.view.Gravity
import android.view.WindowManager
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.qk.account.databinding.AccountDialogSignoutBinding

class SignOutDialog(val msg: String, val configBlock: () -> Unit) : BaseDialogFragment<AccountDialogSignoutBinding>(AccountDialogSignoutBinding::inflate) {
    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {

        windowParams.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }

    }

    override fun initView() {
        binding?.tvMessage?.text = msg
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initData() {

    }

    override fun initAction() {
        binding?.btnReload?.setOnClickListener {
            // Runs on every tap. The dialog is not dismissed here, so closing it is left to
            // configBlock or to other code.
            configBlock()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
