/*
 * Drives a forgot-password form. Four text watchers copy the trimmed phone, code and password text
 * into the activity-scoped ModifyPasswordViewModel and recompute whether submit is enabled.
 * Tapping the SMS link validates the phone and asks the view model to send a code. The view
 * model's message stream then either starts a 60-second resend countdown (code 0) or opens a
 * captcha whose result is stored in the view model before the send is retried (code -2).
 * Submitting calls resetPassword on the same view model, so the fields are expected to be filled
 * through the watchers first.
 */
package com.telveria.qk.account.modifypassword

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.telveria.base.captcha.CaptchaDialog
import com.telveria.lib_base.ext.isBlankText
import com.telveria.lib_base.ext.setClickDelay
import com.telveria.lib_base.ext.setPasswordVisible
import com.telveria.lib_base.ext.subscribe
import com.telveria.lib_base.utils.KeyboardUtils
import com.telveria.lib_base.utils.PhoneUtils
import com.telveria.lib_base.utils.load
import com.telveria.lib_base.utils.setCKBdOnclickListener
import com.telveria.lib_base.utils.time.ServerClock
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.account.R
import com.telveria.qk.account.databinding.AccountFragmentForgetPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForgetPasswordFragment :
    Hilt_ForgetPasswordFragment<AccountFragmentForgetPasswordBinding>(
        AccountFragmentForgetPasswordBinding::inflate
    ) {

    /**
     * activityViewModels shares one instance with the host activity, so values written here
     * outlive this fragment's view and are visible to other fragments of that activity.
     */
    val viewModel: ModifyPasswordViewModel by activityViewModels()

    /**
     * Visibility flags for the two password fields; each starts hidden and flips on every tap of
     * its eye icon.
     */
    private var firstPasswordVisible: Boolean = false
    private var secondPasswordVisible: Boolean = false

    @Inject
    lateinit var captchaProvide: CaptchaDialog

    override fun setupViews() {
        // Sets the initial enabled state of the button before any text is typed.
        updateSubmitButton()
    }

    override fun loadData() {
        // Codes other than 0 and -2 fall through the when and do nothing here.
        subscribe(viewModel.messageLiveData) {
            when (it.code) {
                // code sent: start the resend countdown
                0 -> {
                    ToastManager.show(it.message)
                    binding?.etCode?.requestFocus()
                    // The tick handler disables the resend link and shows the remaining seconds;
                    // the finish handler re-enables it.
                    ServerClock.startCountDown(this, 60, onTick = { s ->
                        binding?.tvGetSmsCode?.text = "${s}秒"
                        binding?.tvGetSmsCode?.isEnabled = false
                    }, onFinish = {
                        binding?.tvGetSmsCode?.text = "重新获取"
                        binding?.tvGetSmsCode?.isEnabled = true
                    })
                }

                // captcha required: verify, then request the code again
                -2 -> {
                    // Token goes to verifyInput and type to captchaInput before the retry, so the
                    // send that follows can read them from the view model; focus and keyboard are
                    // cleared first.
                    captchaProvide.showCaptcha({ captchaType, token ->
                        viewModel.verifyInput.value = token
                        viewModel.captchaInput.value = captchaType
                        binding?.etPhone?.clearFocus()
                        binding?.etCode?.clearFocus()
                        KeyboardUtils.hideKeyboard(requireActivity())
                        requestSmsCode()
                    }, childFragmentManager)
                }
            }
        }
    }

    override fun initListener() {
        binding?.ivToolbarBack?.setClickDelay {
            requireActivity().onBackPressed()
        }
        binding?.etCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The code field's trimmed text is stored in viewModel.newPassword, which
                // updateSubmitButton then checks as non-empty.
                viewModel.newPassword = s.toString().trim()
                updateSubmitButton()
            }

        })
        binding?.etPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.phone = s.toString().trim()
                // Coloring uses the untrimmed text, so a field holding only spaces still turns the
                // link blue even though the phone stored above is blank.
                refreshSendCodeColor(s.toString())
                updateSubmitButton()
            }

        })
        binding?.etNewPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.password = s.toString().trim()
                updateSubmitButton()
            }

        })
        binding?.etNewPassword2?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The confirmation field is not stored; it only takes part when the button state
                // is recomputed and it is compared with the first password.
                updateSubmitButton()
            }

        })
        binding?.tvGetSmsCode?.setClickDelay {
            requestSmsCode()
        }
        binding?.btnSubmit?.setCKBdOnclickListener(requireActivity()) {
            viewModel.resetPassword()
        }
        binding?.ivNewPasswordVisibility?.setClickDelay {
            firstPasswordVisible = !firstPasswordVisible
            binding?.ivNewPasswordVisibility?.load(if (firstPasswordVisible) R.drawable.ic_open else R.drawable.ic_close)
            binding?.etNewPassword?.setPasswordVisible(firstPasswordVisible)
            // Puts the cursor at the end of the text after the visibility change; a missing view
            // falls back to position 0.
            binding?.etNewPassword?.setSelection(binding?.etNewPassword?.length() ?: 0)
        }
        binding?.ivNewPassword2Visibility?.setClickDelay {
            secondPasswordVisible = !secondPasswordVisible
            binding?.ivNewPassword2Visibility?.load(if (secondPasswordVisible) R.drawable.ic_open else R.drawable.ic_close)
            binding?.etNewPassword2?.setPasswordVisible(secondPasswordVisible)
            binding?.etNewPassword2?.setSelection(binding?.etNewPassword2?.length() ?: 0)
        }
    }

    private fun refreshSendCodeColor(text: String) {
        if (text.isNotEmpty()) {
            binding?.tvGetSmsCode?.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.account_blue
                )
            )
        } else {
            binding?.tvGetSmsCode?.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.account_gray_light
                )
            )
        }
    }

    private fun requestSmsCode() {
        // Reads the phone straight from the field rather than from viewModel.phone and validates
        // the trimmed text; an invalid number shows a toast and no request is sent.
        val curPhone = binding?.etPhone?.text.toString()
        if (!PhoneUtils.isValidPhone(curPhone.trim())) {
            ToastManager.show("请填写正确的手机号码")
            return
        }
        viewModel.sendSmsCode()
    }

    fun updateSubmitButton() {
        // All five checks must hold: phone not blank, code non-empty, first password non-empty,
        // both passwords equal after trimming, and the stored password 6 to 20 characters long.
        // For example, "abc123" and "abc123 " match after trimming and length 6 passes, while
        // "abc12" fails the length range and keeps the button disabled.
        binding?.btnSubmit?.isEnabled =
            !viewModel.phone.isBlankText() && !TextUtils.isEmpty(viewModel.newPassword) &&
                    !TextUtils.isEmpty(binding?.etNewPassword?.text) && binding?.etNewPassword?.text.toString()
                .trim() == binding?.etNewPassword2?.text.toString().trim()
                    && viewModel.password.length in 6..20
    }
}
