/*
 * Collects the old password, a new password and its confirmation, and submits them through
 * ModifyPasswordViewModel. That view model is scoped to the host activity, so its state is shared
 * with other fragments there. Each text watcher copies trimmed input into the view model where
 * needed and then re-runs updateSubmitButton, so the submit button follows the current fields. Eye
 * icons switch each field between masked and plain text, and the forgot-password link hands
 * navigation to the view model.
 */
package com.telveria.qk.ui.user.modifypassword

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import coil.api.load
import com.telveria.framework.base.BaseFragment
import com.telveria.framework.ext.onClick
import com.telveria.framework.ext.setPasswordVisible
import com.telveria.framework.utils.KeyboardUtils
import com.telveria.framework.utils.click
import com.telveria.qk.R
import com.telveria.qk.databinding.FragmentModifyPasswordBinding

/**
 * 更改密码页面
 */
class ModifyPasswordFragment :
    BaseFragment<FragmentModifyPasswordBinding>(FragmentModifyPasswordBinding::inflate) {
    /**
     * Each field has its own visibility flag, and all three start false so every field opens
     * masked.
     */
    private var oldPasswordVisible = false
    private var newPasswordVisible = false
    private var confirmPasswordVisible = false
    /**
     * activityViewModels returns the same instance to every fragment of the activity, so
     * oldPassword, verifyCode and fragmentLiveData are shared across them.
     */
    private val viewModel: ModifyPasswordViewModel by activityViewModels()
    override fun initView() {
        // Sets the first button state from whatever the view model already holds; with empty
        // fields the button starts disabled.
        updateSubmitButton()
    }

    override fun initAction() {
        binding?.backIcon?.onClick {
            requireActivity().onBackPressed()
        }

        binding?.forgetOldPasswordText?.onClick {
            // Posts the target fragment class instead of navigating here; the switch is left to
            // whatever observes fragmentLiveData.
            viewModel.fragmentLiveData.postValue(ForgetPasswordFragment::class.java)
        }

        binding?.etModifyPasswordOldpassword!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The value is trimmed, so leading or trailing spaces never reach the view model
                // or affect the emptiness check.
                viewModel.oldPassword = s.toString().trim()
                updateSubmitButton()
            }

        })

        binding?.newPasswordInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The new password is stored in verifyCode, and the 6..20 length rule in
                // updateSubmitButton applies to this trimmed value.
                viewModel.verifyCode = s.toString().trim()
                updateSubmitButton()
            }

        })

        binding?.confirmPasswordInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The confirmation is not stored anywhere; this only recomputes the button state,
                // which compares it against the new password field's text.
                updateSubmitButton()
            }

        })

        binding?.submitButton?.click(requireActivity()) {
            // Hides the keyboard before submitting; modifyPassword works from the values the
            // watchers have already put into the view model.
            KeyboardUtils.hideKeyboard(requireActivity())
            viewModel.modifyPassword()
        }

        binding?.oldPasswordVisibilityIcon?.onClick {
            oldPasswordVisible = !oldPasswordVisible
            binding?.oldPasswordVisibilityIcon?.load(
                if (oldPasswordVisible) {
                    R.drawable.ic_open
                } else {
                    R.drawable.ic_close
                }
            )

            binding?.etModifyPasswordOldpassword?.setPasswordVisible(oldPasswordVisible)
            // Puts the caret back at the end of the text after the visibility change.
            binding?.etModifyPasswordOldpassword?.let { it.setSelection(it.length()) }
        }

        binding?.newPasswordVisibilityIcon?.onClick {
            newPasswordVisible = !newPasswordVisible
            binding?.newPasswordVisibilityIcon?.load(
                if (newPasswordVisible) {
                    R.drawable.ic_open
                } else {
                    R.drawable.ic_close
                }
            )

            binding?.newPasswordInput?.setPasswordVisible(newPasswordVisible)
            binding?.newPasswordInput?.let { it.setSelection(it.length()) }
        }

        binding?.confirmVisibilityIcon?.onClick {
            confirmPasswordVisible = !confirmPasswordVisible
            binding?.confirmVisibilityIcon?.load(
                if (confirmPasswordVisible) {
                    R.drawable.ic_open
                } else {
                    R.drawable.ic_close
                }
            )

            binding?.confirmPasswordInput?.setPasswordVisible(confirmPasswordVisible)
            binding?.confirmPasswordInput?.let { it.setSelection(it.length()) }
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun updateSubmitButton() {
        // The button is enabled only when the old password is non-empty, the trimmed new password
        // is 6 to 20 characters long, and the trimmed new and confirm texts are equal. For
        // example, "abc12" has length 5 and leaves the button disabled, while "abc123" typed into
        // both fields enables it. A null verifyCode gives a null length, which falls outside the
        // range.
        val primary = !TextUtils.isEmpty(viewModel.oldPassword)
                && !TextUtils.isEmpty(viewModel.verifyCode)
                && (binding?.newPasswordInput?.text.toString().trim()
            == binding?.confirmPasswordInput?.text.toString().trim())
                && (viewModel.verifyCode?.length in 6..20)
        binding?.submitButton?.isEnabled = primary
    }
}
