/*
 * Runs a reset-password screen. Text watchers copy field contents into a ModifyPasswordViewModel
 * shared with the host activity, and each edit recomputes whether the submit button is enabled. A
 * code request first checks the phone number locally; the view model's smsResultLiveData result
 * then picks the next step: -2 opens an image-captcha dialog whose confirmation stores captcha and
 * ticket and retries, -1 shows the message and closes that dialog, and 0 starts a 60-second resend
 * countdown. Submitting calls resetPassword through guardClick, and two flags track whether each
 * password field shows its text.
 */
package com.telveria.qk.ui.user.modifypassword

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import coil.api.load
import com.telveria.framework.base.BaseFragment
import com.telveria.framework.ext.isNotEmptyText
import com.telveria.framework.ext.observe
import com.telveria.framework.ext.onClick
import com.telveria.framework.ext.setPasswordVisible
import com.telveria.framework.utils.KeyboardUtils
import com.telveria.framework.utils.PhoneUtils
import com.telveria.framework.utils.guardClick
import com.telveria.framework.widget.toast.ToastUtils
import com.telveria.qk.R
import com.telveria.qk.databinding.FragmentForgetPasswordBinding
import com.telveria.qk.ui.user.login.PicVerifyDialog
import com.telveria.ykt.framework.utils.time.TimeUtils

class ForgetPasswordFragment : BaseFragment<FragmentForgetPasswordBinding>(FragmentForgetPasswordBinding::inflate) {

    /**
     * Scoped to the host activity, so values written here are seen by any other fragment of that
     * activity using the same view model.
     */
    val viewModel: ModifyPasswordViewModel by activityViewModels()
    /**
     * Kept across -2 results so one dialog instance is created and then reused.
     */
    var verifyDialog: PicVerifyDialog? = null

    // 密码可见性状态
    private var newPasswordVisible = false
    /**
     * Each icon click flips its flag; true loads ic_open and shows the text, false loads ic_close
     * and hides it.
     */
    private var confirmPasswordVisible = false

    /**
     * Sets the button from the view model's current values before the user has typed anything.
     */
    override fun initView() {
        // 初始化按钮状态
        updateSubmitButton()
    }

    override fun initData() {
        observe(viewModel.smsResultLiveData) { smsInfo ->
            when (smsInfo.code) {
                -2 -> {
                    ToastUtils.show(smsInfo.message)
                    if (verifyDialog == null) {
                        verifyDialog = PicVerifyDialog.newInstance()
                    }
                    // The listener is set again on every -2 result, so only the latest one is
                    // attached.
                    verifyDialog?.setOnConfirmListener(object : PicVerifyDialog.OnConfirmListener {
                        override fun onConfirm(captcha: String?, ticket: String?) {
                            viewModel.captchaLiveData.value = captcha
                            viewModel.ticketLiveData.value = ticket
                            verifyDialog?.dismiss()
                            binding?.etForgetPasswordPhone?.clearFocus()
                            binding?.etForgetPasswordCode?.clearFocus()
                            // Captcha and ticket are written to the view model before the retry,
                            // so they are already in place when requestSmsCode asks it again.
                            KeyboardUtils.hideKeyboard(requireActivity())
                            requestSmsCode()
                        }
                    })
                    // Shown on childFragmentManager, so the dialog belongs to this fragment.
                    verifyDialog?.show(childFragmentManager, "picVerifyDialog")
                }
                -1 -> {
                    ToastUtils.show(smsInfo.message)
                    // Safe-call, so nothing happens if no captcha dialog was ever created.
                    verifyDialog?.dismiss()
                }
                0 -> {
                    ToastUtils.show(smsInfo.message)
                    binding.etForgetPasswordCode.requestFocus()
                    // Each tick writes the remaining seconds followed by 秒 and keeps the button
                    // disabled. The final block restores the label and enables the button again.
                    TimeUtils.countDown(this, 60, { surplusSecond ->
                        binding!!.tvForgetPasswordGetSmscode.text = "${surplusSecond}秒"
                        binding?.tvForgetPasswordGetSmscode?.isEnabled = false
                    }) {
                        binding!!.tvForgetPasswordGetSmscode.text = "重新获取"
                        binding?.tvForgetPasswordGetSmscode?.isEnabled = true
                    }
                }
            }
        }
    }

    override fun initAction() {
        binding?.backIcon?.onClick {
            requireActivity().onBackPressed()
        }
        // Each watcher reacts only in afterTextChanged. It stores the trimmed text where needed
        // and then recomputes the submit state.
        binding.etForgetPasswordCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.newPassword = s.toString().trim()
                updateSubmitButton()
            }
        })
        binding?.etForgetPasswordPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.phone = s.toString().trim()
                // Gets the untrimmed text, so a field holding only spaces still turns the label
                // blue.
                updateGetCodeColor(s.toString())
                updateSubmitButton()
            }
        })
        // 新密码输入监听
        binding?.etSetNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.verifyCode = s.toString().trim()
                updateSubmitButton()
            }
        })

        // 确认密码输入监听
        binding?.etSetNewPassword2?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The confirmation text is not stored. It only affects the match check in
                // updateSubmitButton.
                updateSubmitButton()
            }
        })

        // 获取验证码点击事件
        binding?.tvForgetPasswordGetSmscode?.onClick {
            // Same validated path that the captcha confirmation uses for its retry.
            requestSmsCode()
        }

        // 提交按钮点击事件
        binding?.btnSetNewPasswordSubmit?.guardClick(requireActivity()) {
            viewModel.resetPassword()
        }

        // 新密码可见性切换
        binding?.newPasswordVisibilityIcon?.onClick {
            newPasswordVisible = !newPasswordVisible
            binding?.newPasswordVisibilityIcon?.load(if (newPasswordVisible) R.drawable.ic_open else R.drawable.ic_close)
            binding?.etSetNewPassword?.setPasswordVisible(newPasswordVisible)
            // Puts the cursor back at the end of the text after the visibility change.
            binding?.etSetNewPassword?.run { setSelection(length()) }
        }

        // 确认密码可见性切换
        binding?.confirmVisibilityIcon?.onClick {
            confirmPasswordVisible = !confirmPasswordVisible
            binding?.confirmVisibilityIcon?.load(if (confirmPasswordVisible) R.drawable.ic_open else R.drawable.ic_close)
            binding?.etSetNewPassword2?.setPasswordVisible(confirmPasswordVisible)
            binding?.etSetNewPassword2?.run { setSelection(length()) }
        }
    }

    // -----------------------------------------------------------------------
    //  逻辑封装
    // -----------------------------------------------------------------------

    private fun updateGetCodeColor(s: String) {
        // Blue when the phone field has any text, grey when it is empty.
        if (s.isNotEmpty()) {
            binding?.tvForgetPasswordGetSmscode?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.FF3CA3F8))
        } else {
            binding?.tvForgetPasswordGetSmscode?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.FFCCCCCC))
        }
    }

    /**
     * Reads the phone field directly. An invalid number shows a toast and sends no request.
     */
    private fun requestSmsCode() {
        val phoneTrim = binding?.etForgetPasswordPhone?.text.toString().trim()
        if (!PhoneUtils.isPhone(phoneTrim)) {
            ToastUtils.show("请填写正确的手机号码")
            return
        }
        viewModel.requestSmsCode()
    }

    /** 更新提交按钮是否可以点击 */
    fun updateSubmitButton() {
        val canSubmit = viewModel.phone.isNotEmptyText() &&
                !TextUtils.isEmpty(viewModel.newPassword) &&
                !TextUtils.isEmpty(binding!!.etSetNewPassword.text)

        // 检查新密码和确认密码是否一致
        val passwordMatched = binding!!.etSetNewPassword.text.toString().trim() ==
                binding!!.etSetNewPassword2.text.toString().trim()

        // 检查密码长度
        val isPasswordLengthValid = viewModel.verifyCode.length in 6..20

        // 设置提交按钮状态
        binding!!.btnSetNewPasswordSubmit.isEnabled = canSubmit && passwordMatched && isPasswordLengthValid
    }

}
