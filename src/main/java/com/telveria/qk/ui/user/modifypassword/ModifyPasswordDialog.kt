/*
 * A centered dialog of fixed size that tapping outside cannot close. Its one button only dismisses
 * it, and the host's onConfirm callback is called from onDismiss.
 */
package com.telveria.qk.ui.user.modifypassword

import android.content.DialogInterface
import android.view.Gravity
import android.view.WindowManager
import com.bralatia.framework.base.BaseDialogFragment
import com.telveria.framework.ext.dp
import com.telveria.framework.ext.onClick
import com.telveria.qk.databinding.DialogModifyPasswordBinding

class ModifyPasswordDialog :
    BaseDialogFragment<DialogModifyPasswordBinding>(DialogModifyPasswordBinding::inflate) {

    /**
     * Set by the host before show; while null, closing the dialog triggers nothing.
     */
    var onConfirm: (() -> Unit)? = null

    override fun setupDialog() {
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initView() {

    }

    override fun initAction() {
        with(binding!!) {
            tvModifyPasswordDialogConfirm.onClick { dismiss() }
        }
    }

    // The listener runs whenever the dialog closes, not only on the confirm button
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onConfirm?.invoke()
    }

    /**
     * Both sizes go through the dp helper, so the window keeps a 305 by 282 dp box on any screen
     * density.
     */
    override fun configWindow(windowParams: WindowManager.LayoutParams) {
        windowParams.width = dp(305f)
        windowParams.height = dp(282f)
        windowParams.gravity = Gravity.CENTER
    }
}
