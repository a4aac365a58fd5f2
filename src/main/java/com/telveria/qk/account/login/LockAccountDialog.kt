/*
 * Shows an account-lock notice in a dialog with a transparent window background. Its confirm
 * button closes the dialog, and its phone number opens the dialer.
 */
package com.telveria.qk.account.login

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.telveria.qk.account.databinding.AccountDialogAccountLockBinding

/**
 * 功能描述：账号锁定提示
 */
class LockAccountDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //使背景透明
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // 获取 binding 对象
        val binding = AccountDialogAccountLockBinding.inflate(layoutInflater)
        // 设置视图
        setContentView(binding.root)

        // This number also appears in the dial URI below, so the two must be changed together.
        binding.tvPhone.text = "000-000-0000"
        binding.btnConfig.setOnClickListener {
            dismiss()
        }
        binding.tvPhone.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-000-0000"))
            context.startActivity(intent)
        }
    }
}
