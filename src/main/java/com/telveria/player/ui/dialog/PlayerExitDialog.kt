/*
 * Shows a centred, fixed-size dialog that touching outside does not dismiss. Its two buttons
 * forward clicks to a PlayerDialogCallback given through setListener, and until one is set, clicks
 * do nothing. Instances come from create(), which attaches an empty arguments Bundle.
 */
package com.telveria.player.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.dp
import com.telveria.lib_base.ext.setOnClick
import com.telveria.player.databinding.DialogPlayerExitBinding
import com.telveria.player.ui.PlayerDialogCallback

class PlayerExitDialog : BaseDialogFragment<DialogPlayerExitBinding>(DialogPlayerExitBinding::inflate) {

    private var listener: PlayerDialogCallback? = null

    companion object ExitDialogFactory {

        fun create(): PlayerExitDialog {
            return PlayerExitDialog().apply {
                arguments = Bundle()
            }
        }
    }

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initData() {

    }

    override fun initAction() {
        // Cancel maps to onPrimaryAction and confirm to onSecondaryAction, so the callback must
        // read primary as cancel.
        binding?.tvDialogCancel?.setOnClick {
            listener?.onPrimaryAction()
        }
        binding?.tvDialogConfirm?.setOnClick {
            listener?.onSecondaryAction()
        }
    }

    /**
     * Fixed size of 320 by 149, unlike the finish dialog, which wraps its content.
     */
    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = 320f.dp
        windowParams.height = 149f.dp
        windowParams.gravity = Gravity.CENTER
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setListener(listener: PlayerDialogCallback) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
