/*
 * Shows a centered, content-sized dialog for a successful sign-in, taking its message and point
 * count from fragment arguments set by the companion's show function.
 */
package com.telveria.task

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.showDialog
import com.telveria.task.databinding.TaskDialogSignSuccessBinding

class SigninSuccessDialog :
    BaseDialogFragment<TaskDialogSignSuccessBinding>(TaskDialogSignSuccessBinding::inflate) {

    companion object Launcher {
        const val ICON_KEY = "icon_key"
        const val MESSAGE_KEY = "message_key"
        const val POINT_KEY = "point_key"

        /**
         * Arguments are attached before showDialog so that initView can read the message and
         * points once the view exists.
         */
        fun show(message: String, point: Int, manager: FragmentManager) {
            val fragment = SigninSuccessDialog()
            val bundle = Bundle().apply {
                putString(MESSAGE_KEY, message)
                putInt(POINT_KEY, point)
            }
            fragment.arguments = bundle
            fragment.showDialog(manager)
        }
    }


    /**
     * Wrap-content sizing with center gravity keeps the window as small as its layout, in the
     * middle of the screen.
     */
    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }

    override fun initData() {

    }

    override fun initView() {
        // If arguments are missing, the dialog shows zero points and an empty message instead of
        // failing.
        val point = arguments?.getInt(POINT_KEY, 0) ?: 0
        val message = arguments?.getString(MESSAGE_KEY, "") ?: ""
        binding?.tvMessage?.text = message
        // Points get a plus sign in front, so 5 shows as +5.
        binding?.tvPoint?.text = "+$point"
    }

    override fun initAction() {
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
