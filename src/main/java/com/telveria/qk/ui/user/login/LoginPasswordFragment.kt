/*
 * Handles phone-and-password sign-in on a screen that shares LoginViewModel with its host
 * activity. The login button passes the trimmed phone and password to the view model. The result
 * observer then routes on the result code: 0 opens the main or set-password route and finishes the
 * activity, while -1 and -2 show the message. The phone text is saved into the shared phone value
 * on stop and written back into the input by its observer.
 */
package com.telveria.qk.ui.user.login

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import coil.api.load
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.framework.base.BaseFragment
import com.telveria.framework.ext.observe
import com.telveria.framework.ext.setPasswordVisible
import com.telveria.framework.ext.throttleFirstAction
import com.telveria.framework.utils.KeyboardUtils
import com.telveria.framework.utils.setThrottleFirstClickListener
import com.telveria.framework.widget.toast.ToastUtils
import com.telveria.qk.R
import com.telveria.qk.databinding.FragmentLoginPasswordBinding

class LoginPasswordFragment : BaseFragment<FragmentLoginPasswordBinding>(FragmentLoginPasswordBinding::inflate) {
    companion object {
        fun newInstance() = LoginPasswordFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Scoped to the host activity, so other fragments of the same activity see the same phone and
     * login result.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    /**
     * Starts false (hidden), and both the icon drawable and the input's visibility are derived
     * from it on each toggle.
     */
    private var passwordVisible = false
    var verifyDialog: PicVerifyDialog? = null


    override fun initView() {

    }
    override fun initAction() {
        binding.btnLoginPasswordLogin.setThrottleFirstClickListener(requireActivity()) {
            KeyboardUtils.hideKeyboard(requireActivity())
            viewModel.loginPassword(
                binding?.etLoginPasswordPhoneInput?.text.toString().trim(),
                binding?.passwordInput?.text.toString().trim(),
                childFragmentManager
            )
        }
       binding?.forgetPasswordText?.throttleFirstAction {
           LiveEventBus.get("login").post("showSms")
       }
       binding?.passwordVisibilityIcon?.throttleFirstAction {
           passwordVisible = !passwordVisible
           binding?.passwordVisibilityIcon?.load(if (passwordVisible) R.drawable.ic_open else R.drawable.ic_close)
           binding?.passwordInput?.setPasswordVisible(passwordVisible)
           // Moves the cursor to the end of the text after the visibility change, so typing
           // continues after the existing characters.
           binding?.passwordInput?.let { it.setSelection(it.length()) }
       }
        observe(viewModel.phone) {
            binding.etLoginPasswordPhoneInput.setText(it)
        }
        observe(viewModel.getLoginResult()) {
            when (it.code) {
                0 -> {
                    if (it.isSetPwd) {
                        ARouter.getInstance().build("/app/main").navigation()
                    } else {
                        ARouter.getInstance().build("/app/setpassswpord").navigation()
                    }
                    // Finishing the activity removes the login screen, so Back does not return to
                    // it after navigation.
                    requireActivity().finish()
                }
                -1 -> {
                    verifyDialog?.dismiss()
                    ToastUtils.show(it.msg)
                }
                -2->{
                    ToastUtils.show(it.msg)
                }
            }
        }
    }
    override fun initData() {
    }
    override fun onStop() {
        super.onStop()
        // Stores the typed phone so that the observer on viewModel.phone can restore it into the
        // input later.
        viewModel.phone.postValue(binding.etLoginPasswordPhoneInput.text.toString())
    }

}
