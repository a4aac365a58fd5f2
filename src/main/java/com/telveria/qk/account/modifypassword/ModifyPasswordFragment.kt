/*
 * Implements a change-password screen with three password fields, each with its own show/hide
 * toggle, plus a submit button. The old and new password watchers copy their trimmed text into the
 * activity-scoped view model, and every watcher then recomputes whether submit is enabled. The
 * confirm field is never stored; it is only read from the view when checking for a match.
 * Submitting delegates to viewModel.modifyPassword(), and "forgot password" posts a fragment class
 * to the view model for navigation.
 */
package com.telveria.qk.account.modifypassword

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.telveria.lib_base.ext.setClickDelay
import com.telveria.lib_base.ext.setPasswordVisible
import com.telveria.lib_base.utils.FileUriUtils
import com.telveria.lib_base.utils.load
import com.telveria.lib_base.utils.setCKBdOnclickListener
import com.telveria.qk.account.R
import com.telveria.qk.account.databinding.AccountFragmentModifyPasswordBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 修改密码
 *
 */
@AndroidEntryPoint
class ModifyPasswordFragment: Hilt_ModifyPasswordFragment<AccountFragmentModifyPasswordBinding>(AccountFragmentModifyPasswordBinding::inflate) {

    /**
     * Scoped to the host activity, so smsCode, password and navigateLiveData are shared with
     * whatever else in that activity uses this view model.
     */
    val viewModel by activityViewModels<ModifyPasswordViewModel>()

    // 旧密码眼睛显示控制参数
    private var oldPasswordVisible = false

    // 新密码眼睛显示控制参数
    private var newPasswordVisible = false

    // 确认密码眼睛显示控制参数
    private var confirmPasswordVisible = false

    /**
     * 页面刷新
     *
     */
    override fun setupViews() {
        // Runs the check once before any typing, so the button's initial enabled state comes from
        // the current field contents.
        updateSubmitState()
    }

    /**
     * 设置点击事件
     *
     */
    override fun initListener() {
        // 返回
        binding?.ivToolbarBack?.setClickDelay { requireActivity().onBackPressed() }

        // 忘记密码
        binding?.tvForgetOldPassword?.setClickDelay { viewModel.navigateLiveData.postValue(ForgetPasswordFragment::class.java) }

        // 跟随变化旧密码
        binding?.etOldPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The old password is stored in smsCode. updateSubmitState only checks that it is
                // non-empty.
                viewModel.smsCode = s.toString().trim()

                updateSubmitState()
            }

        })

        // 跟随变化新密码
        binding?.etNewPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Trimmed before storing, so the 6..20 length check ignores leading and trailing
                // spaces.
                viewModel.password = s.toString().trim()

                updateSubmitState()
            }

        })

        // 跟随变化确认密码
        binding?.etConfirmPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // No view model write here. Matching reads both fields straight from the views.
                updateSubmitState()
            }

        })

        // 提交申请
        binding?.btnSubmit?.setCKBdOnclickListener(requireActivity()) {
            // 隐藏击键盘
            FileUriUtils.hideCurrentKeyboard(requireActivity())

            // Submission starts from the view model's smsCode and password fields, which the
            // watchers above keep current.
            viewModel.modifyPassword()
        }

        // 旧密码眼睛显示控制
        binding?.ivOldPasswordVisibility?.setClickDelay {
            // The flag and the icon are toggled together, so the icon always reflects whether the
            // text is shown.
            oldPasswordVisible = !oldPasswordVisible

            binding?.ivOldPasswordVisibility?.load(if (oldPasswordVisible) R.drawable.ic_open else R.drawable.ic_close)
            binding?.etOldPassword?.setPasswordVisible(oldPasswordVisible)
            // Puts the cursor at the end of the text after switching visibility. A missing view
            // yields length 0.
            binding?.etOldPassword?.setSelection(binding?.etOldPassword?.length() ?: 0)
        }

        // 新密码眼睛显示控制
        binding?.ivNewPasswordVisibility?.setClickDelay {
            newPasswordVisible = !newPasswordVisible

            binding?.ivNewPasswordVisibility?.load(if (newPasswordVisible) R.drawable.ic_open else R.drawable.ic_close)
            binding?.etNewPassword?.setPasswordVisible(newPasswordVisible)
            binding?.etNewPassword?.setSelection(binding?.etNewPassword?.length() ?: 0)
        }

        // 确认密码眼睛显示控制
        binding?.ivNewPassword2Visibility?.setClickDelay {
            confirmPasswordVisible = !confirmPasswordVisible

            binding?.ivNewPassword2Visibility?.load(if (confirmPasswordVisible) R.drawable.ic_open else R.drawable.ic_close)
            binding?.etConfirmPassword?.setPasswordVisible(confirmPasswordVisible)
            binding?.etConfirmPassword?.setSelection(binding?.etConfirmPassword?.length() ?: 0)
        }
    }

    override fun loadData() {
    }

    /**
     * 提交按钮状态更新
     * 旧密码、新密码有内容并且（新密码==确认密码并且长度在6-20位之间）
     *
     */
    private fun updateSubmitState() {
        var isFinish = false

        // Example: new "abc123" and confirm "abc123" with a non-empty old password gives length 6
        // and enables the button. "abc12" fails the range check. A null password makes `null in
        // 6..20` false.
        if (!TextUtils.isEmpty(viewModel.smsCode) && !TextUtils.isEmpty(viewModel.password) &&
            binding?.etNewPassword?.text.toString().trim() == binding?.etConfirmPassword?.text.toString().trim() &&
            (viewModel.password?.length in 6..20)) {
            isFinish = true
        }

        // Both watchers and setupViews call this, so the button state follows every edit.
        binding?.btnSubmit?.isEnabled = isFinish
    }

}
