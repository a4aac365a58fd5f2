/*
 * Centred, fixed-size confirmation dialog whose confirm button dismisses it. Every dismissal runs
 * the optional callback after the base dismiss handling, so the host can react without holding
 * onto the dialog.
 */
package com.telveria.qk.account.modifypassword

import android.content.DialogInterface
import android.view.Gravity
import android.view.WindowManager
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.dp
import com.telveria.lib_base.ext.onClick
import com.telveria.qk.account.databinding.AccountDialogModifyPasswordBinding

internal class ModifyPasswordDialog: BaseDialogFragment<AccountDialogModifyPasswordBinding>(AccountDialogModifyPasswordBinding::inflate) {

    /**
     * The host sets this before calling show; if it stays null, dismissal triggers nothing extra.
     */
    var onDismissCallback: (()->Unit)?=null

    override fun initData() {
        // Taps outside the dialog do not close it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initView() {

    }

    override fun initAction() {
        //点击确定
        binding?.tvDialogConfirm?.onClick {
            dismiss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = dp(305f)
        windowParams.height = dp(282f)
        windowParams.gravity = Gravity.CENTER
    }
}
