/*
 * Runs an SMS login screen: the user enters a phone number, asks for a code, then logs in with
 * phone and code through the activity-scoped LoginViewModel. The view model reports back through
 * loginResult and smsResult. This fragment observes those streams to show toasts, run a resend
 * countdown and route the user after login. The typed number is posted to cachedPhone when the
 * fragment stops, and that stream's observer writes it back into the input.
 */
package com.telveria.qk.account.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.telveria.base.update.UpdateListener
import com.telveria.lib_base.ext.click
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.observeOnce
import com.telveria.lib_base.utils.PhoneUtils
import com.telveria.lib_base.utils.acceptUnitBlock
import com.telveria.lib_base.utils.time.ServerClock
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.account.AccountManager
import com.telveria.qk.account.databinding.AccountFragmentLoginSmsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginSMSFragment : Hilt_LoginSMSFragment<AccountFragmentLoginSmsBinding>(
    AccountFragmentLoginSmsBinding::inflate
) {

    @Inject
    lateinit var accountService: AccountManager

    @Inject
    lateinit var mainService: UpdateListener

    /**
     * Scoped to the host activity, so cachedPhone and the result streams are shared with that
     * activity's other fragments and outlive this fragment's view.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    companion object {
        fun newInstance(): LoginSMSFragment {
            val fragment = LoginSMSFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupViews() {
        // Prefill the verification code field
        acceptUnitBlock {
           binding?.etCodeInput?.setText("9999")
        }
    }

    override fun initListener() {

        binding?.etPhoneInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSendEnabled(s.toString())
            }
        })

        binding?.btnLogin?.click {
            viewModel.loginWithSms(
                binding?.etPhoneInput?.text.toString().trim(),
                binding?.etCodeInput?.text.toString().trim(),
                childFragmentManager
            )
        }

        binding?.tvGetCode?.click {
            requestSmsCode()
        }

        observe(viewModel.cachedPhone) {
            binding?.etPhoneInput?.setText(it.toString())
        }

        // Only codes -1 and 0 are handled; any other code leaves the screen unchanged.
        observe(viewModel.loginResult) { result ->

            when (result.code) {

                -1 -> {
                    ToastManager.show(result.msg)
                }

                0 -> {

                    // Users who already have a password go through mainService.onConfirm(), others
                    // are sent to set one; either way the activity then finishes.
                    if (result.isSetPwd) {
                        mainService.onConfirm()
                    } else {
                        accountService.openSetPassword()
                    }
                    requireActivity().finish()
                }
            }
        }

        observeOnce(viewModel.smsResult) {
                when (it.code) {
                    -1 -> {
                        ToastManager.show(it.message)
                    }
                    0 -> {
                        ToastManager.show(it.message)
                        // After a successful send, focus moves to the code field and a 60-second
                        // countdown disables the get-code button, showing the remaining seconds
                        // until it is re-enabled.
                        binding?.etCodeInput?.requestFocus()
                        // 直接创建并执行倒计时

                            ServerClock.startCountDown(
                                this,
                                countDown = 60,
                                onTick = { timeLeft ->
                                    // 更新 UI：将剩余秒数显示在按钮上
                                    binding?.tvGetCode?.text = "${timeLeft}秒"
                                    binding?.tvGetCode?.isEnabled = false
                                }, onFinish = {
                                    // 倒计时结束：恢复按钮状态
                                    binding?.tvGetCode?.text = "重新获取"
                                    binding?.tvGetCode?.isEnabled = true
                                }
                            )
                        // Only a message that parses as an Int is copied into the code field:
                        // "123456" fills it, while a text message is only toasted, and digits
                        // beyond Int range also throw and are ignored.
                        try {
                            it.message.toInt()
                            binding?.etCodeInput?.setText(it.message)
                        } catch (e: NumberFormatException) {

                        }
                    }

                }
        }
    }

    private fun updateSendEnabled(phone: String) {
        // This is only a length check, so 10 characters keeps the button disabled and 11 enables
        // it; requestSmsCode does the real format check.
        binding?.tvGetCode?.isEnabled = phone.length >= 11
    }


    private fun requestSmsCode() {

        val phone = binding?.etPhoneInput?.text.toString().trim()
        // Invalid numbers stop here with a toast, so sendSmsCode is never called for them.
        if (!PhoneUtils.isValidPhone(phone)) {
            ToastManager.show("请填写正确的手机号码")
            return
        }

        viewModel.sendSmsCode(binding?.etPhoneInput?.text.toString().trim(), childFragmentManager)
    }

    override fun onStop() {
        super.onStop()
        // Saves the typed number so the cachedPhone observer can restore it when the view is
        // rebuilt.
        viewModel.cachedPhone.postValue(binding?.etPhoneInput?.text.toString())
    }

    override fun loadData() {

    }

}
