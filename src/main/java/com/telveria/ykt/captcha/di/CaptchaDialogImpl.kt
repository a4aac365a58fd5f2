/*
 * Shows the block-puzzle dialog on request and passes its result back to the caller. Each call
 * creates a new dialog and registers a listener that forwards the captcha type and token to the
 * caller's block. It then shows the dialog with the given fragment manager.
 */
package com.telveria.ykt.captcha.di

import androidx.fragment.app.FragmentManager
import com.telveria.base.captcha.CaptchaDialog
import com.telveria.lib_base.ext.showDialog
import com.telveria.ykt.captcha.BlockPuzzleDialog
import javax.inject.Inject

class CaptchaDialogImpl @Inject constructor() : CaptchaDialog {
    private var dialog: BlockPuzzleDialog? = null
    override fun showCaptcha(
        block: (captchaType: String, token: String) -> Unit,
        fragmentManager: FragmentManager
    ) {
        // Replaces any dialog reference kept from an earlier call.
        dialog = BlockPuzzleDialog.newInstance()
        dialog?.attachResultListener(object : BlockPuzzleDialog.OnResultsListener {
            override fun onResult(captchaType: String, token: String) {
                block(captchaType, token)
            }
        })


        dialog?.let { dialog ->
            dialog.showDialog(fragmentManager)
        }
    }
}
