/*
 * Collects a new password twice and submits it through a ModifyPasswordViewModel shared with the
 * hosting activity. Each edit to the first field copies its trimmed text into viewModel.password.
 * Edits to either field recompute whether the submit button is enabled. Submitting hides the
 * keyboard and calls modifyPassword. Two icons toggle plain-text display for each field
 * independently.
 */
package com.telveria.qk.account.modifypassword

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.telveria.lib_base.base.BaseFragment
import com.telveria.lib_base.ext.setClickDelay
import com.telveria.lib_base.ext.setPasswordVisible
import com.telveria.lib_base.utils.hideCurrentKeyboard
import com.telveria.lib_base.utils.load
import com.telveria.lib_base.utils.setCKBdOnclickListener
import com.telveria.qk.account.databinding.AccountFragmentSetNewPasswordBinding

class SetNewPasswordFragment : BaseFragment<AccountFragmentSetNewPasswordBinding>(//设置新密码
    AccountFragmentSetNewPasswordBinding::inflate
) {
    /** 输入框的显示 */
    private var newPasswordVisible: Boolean = false
    private var confirmPasswordVisible: Boolean = false
    /**
     * Obtained with activityViewModels, so the password stored here lives in the activity-scoped
     * instance rather than one owned by this fragment.
     */
    val viewModel: ModifyPasswordViewModel by activityViewModels()

    override fun initListener() {
        binding?.apply {
            ivBack.setClickDelay {
                requireActivity().onBackPressed()
            }
            CKbModifyPw.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Only the first field writes to the view model; the confirmation field serves
                    // only the equality check below.
                    viewModel.password = s.toString().trim()
                    updateSubmitEnabled()
                }
            })
            CKbConfirmNew.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateSubmitEnabled()
                }
            })
            CKbSubmit.setCKBdOnclickListener(requireActivity()) {
                requireActivity().hideCurrentKeyboard()
                viewModel.modifyPassword()
            }
            ivVisibleNew.setClickDelay {
                newPasswordVisible = !newPasswordVisible
                val icon = if (newPasswordVisible) com.telveria.qk.account.R.drawable.ic_open else com.telveria.qk.account.R.drawable.ic_close
                ivVisibleNew.load(icon)
                CKbModifyPw.setPasswordVisible(newPasswordVisible)
                // Puts the cursor after the last character, e.g. at 8 for an 8-character entry.
                CKbModifyPw.setSelection(CKbModifyPw.length())
            }

            ivVisibleConfirm.setClickDelay {
                confirmPasswordVisible = !confirmPasswordVisible
                val icon = if (confirmPasswordVisible) com.telveria.qk.account.R.drawable.ic_open else com.telveria.qk.account.R.drawable.ic_close
                ivVisibleConfirm.load(icon)
                CKbConfirmNew.setPasswordVisible(confirmPasswordVisible)
                CKbConfirmNew.setSelection(CKbConfirmNew.length())
            }
        }

    }

    /** 判断是否可以点击下一步按钮 */
    private fun updateSubmitEnabled() {
        binding?.apply {
            // Enabled only when the first field has text, both trimmed texts match and the stored
            // password has 6 to 20 characters. For example, " abc123" and "abc123 " enable it, but
            // "abc12" in both does not. The empty check comes first, so viewModel.password is not
            // read while the first field is empty.
            CKbSubmit.isEnabled = if (TextUtils.isEmpty(CKbModifyPw.text))
                false
            else
                (CKbModifyPw.text.toString()
                    .trim() == CKbConfirmNew.text.toString()
                    .trim()) && (viewModel.password!!.length in 6..20)
        }
    }

    override fun setupViews() {
        // Sets the starting button state before any typing; with an empty first field the button
        // starts disabled.
        updateSubmitEnabled()
    }

    override fun loadData() {

    }
}
