/*
 * Lets the user type a new password twice and submit it, or skip. Two text watchers keep the
 * submit button enabled only while the edited field is non-empty and both fields hold exactly the
 * same text. Two eye icons each flip their own flag and apply it to one field's icon and
 * visibility. On submit, the trimmed first-field text is length-checked before
 * SetPasswordViewModel.submitPassword takes over. Skip calls mainService.onConfirm() and then
 * finishes.
 */
package com.telveria.qk.account.modifypassword

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import com.telveria.base.popup.PopupHost as SaltPointProvider
import com.telveria.base.update.UpdateListener as MainService
import com.telveria.lib_base.ext.setOnClick
import com.telveria.lib_base.ext.setPasswordVisible
import com.telveria.lib_base.utils.setCKBdOnclickListener
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.account.R
import com.telveria.qk.account.databinding.AccountActivitySetPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SetPasswordActivity : Hilt_SetPasswordActivity<AccountActivitySetPasswordBinding>(AccountActivitySetPasswordBinding::inflate) {

    /**
     * viewModels() scopes the instance to this activity and keeps it across configuration changes.
     */
    val viewModel: SetPasswordViewModel by viewModels()

    @Inject
    lateinit var saltPointProvider: SaltPointProvider

    /**
     * Each flag starts false (hidden) and is the only record of its field's state; every tap sets
     * both icon and field from it.
     */
    private var passwordVisible1 = false
    private var passwordVisible2 = false

    @Inject
    lateinit var mainService: MainService

    override fun initAction() {
        // Skip notifies mainService first, then closes; no password is sent on this path.
        binding.tvSetPasswordSkip.setOnClick {
            mainService.onConfirm()
            finish()
        }
        binding.etSetPasswordPassword1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Both fields must match exactly, spaces included, so "abc123" against "abc123 " keeps
            // the button disabled.
            override fun afterTextChanged(s: Editable?) {
                binding.btnSetPasswordSubmit.isEnabled =
                    !TextUtils.isEmpty(s) && s.toString() == binding.etSetPasswordPassword2.text.toString()
            }
        })
        binding.etSetPasswordPassword2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Mirrors the first watcher so that editing either field re-evaluates the match.
            override fun afterTextChanged(s: Editable?) {
                binding.btnSetPasswordSubmit.isEnabled =
                    !TextUtils.isEmpty(s) && s.toString() == binding.etSetPasswordPassword1.text.toString()
            }
        })
        binding.ivSetPasswordPassword1Visibily.setOnClick {
            // Toggle first, then pick the icon: ic_open while shown, ic_close while hidden.
            passwordVisible1 = !passwordVisible1
            binding.ivSetPasswordPassword1Visibily.setImageResource(if (passwordVisible1) R.drawable.ic_open else R.drawable.ic_close)
            binding.etSetPasswordPassword1.setPasswordVisible(passwordVisible1)

        }

        binding.ivSetPasswordPassword2Visibily.setOnClick {
            passwordVisible2 = !passwordVisible2
            binding.ivSetPasswordPassword2Visibily.setImageResource(if (passwordVisible2) R.drawable.ic_open else R.drawable.ic_close)
            binding.etSetPasswordPassword2.setPasswordVisible(passwordVisible2)
        }
        binding.btnSetPasswordSubmit.setCKBdOnclickListener(this) {
            // Only the first field is read, since the watchers already required the second to
            // equal it; trimming means "  abc123 " is checked and sent as "abc123".
            val password: String = binding.etSetPasswordPassword1.text.toString().trim()
            // Bounds are inclusive: 6 and 20 characters pass, while 5 or 21 show a toast and stop.
            if (password.length < 6 || password.length > 20) {
                ToastManager.show("请设置6-20位数字与字母组合密码")
                return@setCKBdOnclickListener
            }
            // The view model reports the result by toast, and this activity stays open afterwards.
            viewModel.submitPassword(password)
        }
    }


    override fun initView() {

    }

    override fun initData() {

    }


}
