/*
 * Shows a centered confirmation dialog whose call button opens the system dialer prefilled with a
 * phone number taken from the fragment arguments. newInstance stores the number under PHONE_KEY,
 * and the click handler reads it back only when tapped.
 */
package com.telveria.qk.withdraw.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.dp2px
import com.telveria.lib_base.ext.onClick
import com.telveria.qk.withdraw.databinding.WdDialogCallPhoneBinding

class WdCallPhoneDialog :
    BaseDialogFragment<WdDialogCallPhoneBinding>(WdDialogCallPhoneBinding::inflate) {

    override fun initView() {
        // Touches outside the dialog do not close it, so the cancel and call buttons call dismiss
        // themselves.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initData() {

    }

    override fun initAction() {
        binding?.tvCancel?.onClick { dismiss() }
        binding?.tvCallPhone?.onClick {
            val phone = arguments?.getString(PHONE_KEY)
            // ACTION_DIAL only fills the number into the dialer and does not place the call, so no
            // call permission is involved.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phone")
            requireActivity().startActivity(intent)
            dismiss()
        }
    }

    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = 311f.dp2px()
        windowParams.height = 171f.dp2px()
        windowParams.gravity = Gravity.CENTER
    }

    companion object {
        const val PHONE_KEY = "phone"

        fun newInstance(phone: String): WdCallPhoneDialog {
            val dialog = WdCallPhoneDialog()
            dialog.arguments= Bundle().apply {
                putString(PHONE_KEY, phone)
            }
            return dialog
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
