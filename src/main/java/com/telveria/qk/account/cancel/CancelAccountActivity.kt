/*
 * Hosts the account cancellation screen: the back icon closes it, a checkbox decides whether the
 * confirm button is enabled, and the confirm button opens CancelAccountDialog over this activity.
 */
package com.telveria.qk.account.cancel

import com.telveria.lib_base.base.BaseActivity
import com.telveria.lib_base.ext.showDialog
import com.telveria.qk.account.databinding.AccountActivityCancelAccountBinding

class CancelAccountActivity : BaseActivity<AccountActivityCancelAccountBinding>(
    AccountActivityCancelAccountBinding::inflate
) {

    override fun initView() {
        initStatusBarBlack()
    }

    override fun initData() {}

    override fun initAction() {
        binding.ivToobarBack.setOnClickListener {
            finish()
        }
        // Ticking enables the button and unticking disables it; before the first change, its state
        // comes from the layout.
        binding.cbCheck.setOnCheckedChangeListener { _, isChecked ->
            binding.btnConfig.isEnabled = isChecked
        }
        binding.btnConfig.setOnClickListener {
            showDialog(CancelAccountDialog(), supportFragmentManager)
        }
    }
}
