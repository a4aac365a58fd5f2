/*
 * A centered, wrap-content dialog that shows the service hotline. On confirm it opens the phone
 * dialer with that number and then closes itself; the close icon only dismisses it.
 */
package com.telveria.qk.account.cancel

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.WindowManager
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.qk.account.databinding.AccountDialogCancelAccountBinding

class CancelAccountDialog : BaseDialogFragment<AccountDialogCancelAccountBinding>(
    AccountDialogCancelAccountBinding::inflate
) {

    override fun initView() {
        // ServiceHotline.number feeds both this label and the tel: URI below, so the shown and
        // dialed numbers always match.
        binding?.tvPhone?.text = "呼叫 ${ServiceHotline.number}"
    }
    override fun initData() {
    }
    override fun initAction() {
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
        binding?.btnConfig?.setOnClickListener {
            // ACTION_DIAL only fills in the dialer, so the user still places the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${ServiceHotline.number}")))
            dismiss()
        }
    }

    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }
}
