/*
 * Shows a centred, fixed-size prompt whose text embeds a progress value passed as a String through
 * newInstance and formatted with formatTime into the dialog_player_tips string resource. Its two
 * buttons forward clicks to the PlayerDialogCallback given through setListener, with cancel as
 * primary and confirm as secondary. Touching outside does not dismiss it.
 */
package com.telveria.player.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.dp
import com.telveria.lib_base.ext.setOnClick
import com.telveria.lib_base.utils.formatTime
import com.telveria.player.R
import com.telveria.player.databinding.DialogPlayerTipsBinding
import com.telveria.player.ui.PlayerDialogCallback

class PlayerTipsDialog : BaseDialogFragment<DialogPlayerTipsBinding>(DialogPlayerTipsBinding::inflate) {

    private var listener: PlayerDialogCallback? = null

    companion object Factory {

        const val EXTRA_PROGRESS = "progress"

        fun newInstance(progress: String): PlayerTipsDialog {
            return PlayerTipsDialog().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_PROGRESS, progress)
                }
            }
        }
    }

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initData() {
        val progress = arguments?.getString(EXTRA_PROGRESS)
        binding?.tvDialogTips?.text = String.format(getString(R.string.dialog_player_tips), formatTime(progress?.toDouble()?.toInt()!!))
    }

    override fun initAction() {
        binding?.tvDialogCancel?.setOnClick {
            listener?.onPrimaryAction()
        }
        binding?.tvDialogConfirm?.setOnClick {
            listener?.onSecondaryAction()
        }
    }

    /**
     * Fixed 320 by 174, taller than the 149 of the exit dialog.
     */
    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = 320f.dp
        windowParams.height = 174f.dp
        windowParams.gravity = Gravity.CENTER
    }

    fun setListener(listener: PlayerDialogCallback) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
