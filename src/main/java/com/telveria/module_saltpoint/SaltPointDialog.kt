/*
 * Shows a centered, content-sized dialog with an icon, a message and a point award. Callers go
 * through show, which packs the three values into the fragment arguments under the companion keys.
 * initView reads them back when the view is built.
 */
package com.telveria.module_saltpoint

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.showDialog
import com.telveria.lib_base.utils.loadCoilHolder
import com.telveria.module_saltpoint.databinding.SaltDialogPointBinding

class SaltPointDialog : BaseDialogFragment<SaltDialogPointBinding>(SaltDialogPointBinding::inflate) {
    companion object {
        fun show(
            iconRes: Int,
            message: String,
            point: Int
        ) {
            val dialog = SaltPointDialog()
            dialog.arguments = Bundle().apply {
                putInt(ICON_KEY, iconRes)
                putString(MESSAGE_KEY, message)
                putInt(POINT_KEY, point)
            }
            dialog.showDialog()
        }


        /**
         * show writes these keys and initView reads them, so renaming one side alone makes
         * initView fall back to its defaults.
         */
        const val ICON_KEY = "icon_key"
        const val MESSAGE_KEY = "message_key"
        const val POINT_KEY = "point_key"
    }

    override fun initView() {
        // Missing arguments fall back to icon 0, an empty message and 0 points, which displays as
        // +0.
        val iconDrawable = arguments?.getInt(ICON_KEY, 0) ?: 0
        val point = arguments?.getInt(POINT_KEY, 0) ?: 0
        val message = arguments?.getString(MESSAGE_KEY, "") ?: ""
        binding?.iconImage?.loadCoilHolder(iconDrawable)
        binding?.messageText?.text = message
        binding?.pointText?.text = "+$point"
    }

    override fun initData() {

    }

    override fun initAction() {

    }

    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.apply {
            this.width = WindowManager.LayoutParams.WRAP_CONTENT
            this.height = WindowManager.LayoutParams.WRAP_CONTENT
            this.gravity = Gravity.CENTER
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
