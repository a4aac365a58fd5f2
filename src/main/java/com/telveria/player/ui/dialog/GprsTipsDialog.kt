/*
 * A centered, wrap-content dialog that reports which button was pressed to a PlayerDialogCallback
 * and then closes. Cancel calls onPrimaryAction and submit calls onSecondaryAction. Without
 * setListener, both buttons only dismiss.
 */
package com.telveria.player.ui.dialog

import android.view.Gravity
import android.view.WindowManager
import com.telveria.base.user.UserSession
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.player.databinding.DialogGprsTipsBinding
import com.telveria.player.ui.PlayerDialogCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 描述：gprs提示
 */
@AndroidEntryPoint
class GprsTipsDialog : Hilt_GprsTipsDialog<DialogGprsTipsBinding>(
    DialogGprsTipsBinding::inflate
) {
    @Inject
    lateinit var settingProvider: UserSession
    /**
     * Stays null until setListener is called, so callbacks are skipped safely.
     */
    private var listener: PlayerDialogCallback? = null
    override fun initView() {
        dialog?.setCanceledOnTouchOutside(false)

    }

    override fun initData() {
    }

    override fun initAction() {
        binding?.btnCancel?.setOnClickListener {
            listener?.onPrimaryAction()
            dismiss()
        }
        binding?.btnSubmit?.setOnClickListener {
            // The no-tip box counts only on submit, where it posts true to the injected session's
            // isLoading() value before the callback runs.
            if (binding?.cbNoTip?.isChecked == true) {
                settingProvider.isLoading().postValue(true)
            }
            listener?.onSecondaryAction()
            dismiss()
        }
    }

    fun setListener(listener: PlayerDialogCallback) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }

}
