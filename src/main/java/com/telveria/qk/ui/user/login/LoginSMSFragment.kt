/*
 * Runs SMS-code login using a LoginViewModel scoped to the host activity. Editing the phone field
 * recolors the get-code label. Tapping that label checks the number and asks the view model for a
 * code, and tapping login passes the trimmed phone and code to it. Results come back through
 * observed view-model values: a successful login opens one of two routes chosen by isSetPwd and
 * closes the activity, while a successful code request starts a 60-second countdown that disables
 * the label. onStop writes the phone text back to the shared phone value.
 */
package com.telveria.qk.ui.user.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.telveria.framework.base.BaseFragment
import com.telveria.framework.ext.observe
import com.telveria.framework.ext.observeChanged
import com.telveria.framework.ext.onViewClick
import com.telveria.framework.utils.RegexUtils
import com.telveria.framework.widget.ToastUtils
import com.telveria.qk.R
import com.telveria.qk.databinding.FragmentLoginSmsBinding
import com.telveria.ykt.framework.utils.time.TimeUtils

class LoginSMSFragment : com.telveria.framework.base.BaseFragment<FragmentLoginSmsBinding>(FragmentLoginSmsBinding::inflate) {

    companion object {
        fun newInstance(): LoginSMSFragment {
            val args = Bundle()
            val fragment = LoginSMSFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * activityViewModels ties this instance to the activity, so any other fragment there using
     * LoginViewModel sees the same phone and result values.
     */
    private val viewModel: LoginViewModel by activityViewModels()
    override fun initView() {
    }

    override fun initAction() {

        binding.etLoginSmsPhoneInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including the setText from the phone observer, so a
                // restored number recolors the label too.
                updateGetCodeColor(s.toString())
            }

        })

        onViewClick(binding.btnLoginSmsLogin) {
            val phone = binding.etLoginSmsPhoneInput.text.toString().trim()
            val code = binding.etLoginSmsCodeInput.text.toString().trim()
            // Both inputs are only trimmed here, not checked.
            viewModel.loginSMS(phone, code,childFragmentManager)
        }

        onViewClick(binding.tvLoginSmsGetCode) {
            sendVerificationCode()
        }



        // Refills the phone field whenever the shared value changes, including the value this
        // fragment posts in onStop.
        observe(this, viewModel.phone) {
            binding.etLoginSmsPhoneInput.setText(it.toString())
        }


        observe(this, viewModel.getLoginResult()) {
            // Codes other than 0, -1 and -2 match no branch and give no feedback.
            when (it.code) {
                0 -> {
                    //跳转到首页或设置密码页
                    if (it.isSetPwd) ARouter.getInstance().build("/app/main").navigation() else ARouter.getInstance().build("/app/setpassswpord").navigation()

                    // Finishing removes the login activity, so going back from the new screen does
                    // not return here.
                    requireActivity().finish()

                }

                -1 -> {
                    ToastUtils.show(it.msg)
                }
                -2 -> {
                    ToastUtils.show(it.msg)
                }
            }
        }

        observeChanged(this, viewModel.getSmsResult) {
            when (it.code) {
                0 -> {
                    ToastUtils.show(it.message)
                    binding.etLoginSmsCodeInput.requestFocus()
                    //验证码倒计时60S
                    TimeUtils.countDown(
                        this,
                        60,
                        top = { time ->
                            binding.tvLoginSmsGetCode.text = "${time}秒"
                            binding.tvLoginSmsGetCode.isEnabled = false
                        },
                        end = {
                            binding.tvLoginSmsGetCode.text = "重新获取"
                            binding.tvLoginSmsGetCode.isEnabled = true
                        }
                    )
                    // a numeric message is the code itself, fill it in
                    try {
                        // toInt throws for any message that is not an integer, so only such a
                        // message reaches setText; "123456" fills the field, while text or a digit
                        // string too long for Int is skipped.
                        it.message.toInt()
                        binding.etLoginSmsCodeInput.setText(it.message)
                    } catch (e: NumberFormatException) {

                    }

                }
                -1 -> {
                    ToastUtils.show(it.message)
                }
                -2 -> {
                    ToastUtils.show(it.message)
                }
            }
        }
    }

    override fun initData() {

    }

    /**
     * Empty text gets FFCCCCCC and anything else, even spaces, gets FF3CA3F8; the label stays
     * clickable either way.
     */
    private fun updateGetCodeColor(s: String) {
        if (s.isNotEmpty()){
            binding.tvLoginSmsGetCode.setTextColor(ContextCompat.getColor(requireActivity(), R.color.FF3CA3F8))
        }else{
            binding.tvLoginSmsGetCode.setTextColor(ContextCompat.getColor(requireActivity(), R.color.FFCCCCCC))
        }
    }

    private fun sendVerificationCode() {
        val phone = binding.etLoginSmsPhoneInput.text.toString().trim()
        // The mobile check runs on the trimmed number; a failed check shows a toast and sends no
        // request.
        if(!RegexUtils.isMobile(phone)){
            ToastUtils.show("请填写正确的手机号码")
            return
        }
        viewModel.getSMSCode(phone,childFragmentManager)
    }

    override fun onStop() {
        super.onStop()
        // Saves the untrimmed text; postValue hands it to observers later on the main thread.
        viewModel.phone.postValue(binding.etLoginSmsPhoneInput.text.toString())

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
