/*
 * Shows a centered dialog whose two buttons each notify an optional TipsCallback and then close
 * it. Before notifying, the remember button posts true to settingProvider.isLoading(), but only
 * when cbNoTip is checked. Each call to dismiss() records the time in the companion's
 * lastDismissTime, which all instances share. Hilt must inject settingProvider before a click
 * reaches it, because it is lateinit.
 */
package com.telveria.qk.dubbing.widgets

import android.view.Gravity
import android.view.WindowManager
import com.telveria.base.user.UserSession
import com.telveria.qk.dubbing.databinding.DubbingDialogGprsTipsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GprsTipsDialog :
    Hilt_GprsTipsDialog<DubbingDialogGprsTipsBinding>(DubbingDialogGprsTipsBinding::inflate) {

    @Inject
    lateinit var settingProvider: UserSession

    interface TipsCallback {
        fun onConfirm()

        fun onConfirmAndRemember()
    }

    companion object {
        /**
         * Wall-clock milliseconds of the latest dismiss() on any instance. It stays 0 until the
         * first dismiss.
         */
        var lastDismissTime: Long = 0
    }

    /**
     * When this is null, the buttons still dismiss the dialog but notify no one.
     */
    var callback: TipsCallback? = null


    override fun initView() {
        // Outside touches can't close it, so a button or dismiss() ends it. The safe call does
        // nothing if the dialog isn't created yet.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initData() {
    }

    override fun initAction() {
        binding?.btnCancel?.setOnClickListener {
            callback?.onConfirm()
            dismiss()
        }
        binding?.btnConfig?.setOnClickListener {
            // A checked box stores the "don't show again" setting
            if (binding?.cbNoTip?.isChecked == true) {
                // postValue hands the value to the main thread. Observers therefore see it after
                // this click handler, including the callback below, has finished.
                settingProvider.isLoading().postValue(true)
            }
            callback?.onConfirmAndRemember()
            dismiss()
        }
    }

    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }

    override fun dismiss() {
        super.dismiss()
        // Stamped only after super.dismiss() returns.
        lastDismissTime = System.currentTimeMillis()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
