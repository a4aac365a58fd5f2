/*
 * Handles password login: the phone and password fields are read and handed to an activity-scoped
 * LoginViewModel, and its loginResult decides where the user goes next. Because the view model is
 * shared with the host activity, cachedPhone fills the phone field here and is written back in
 * onStop. Tapping forget-password posts "showSms" on the "login" event channel.
 */
package com.telveria.qk.account.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import coil.load
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.base.update.UpdateListener
import com.telveria.lib_base.ext.setClickDelay
import com.telveria.lib_base.ext.setPasswordVisible
import com.telveria.lib_base.ext.subscribe
import com.telveria.lib_base.utils.KeyboardUtils
import com.telveria.lib_base.utils.setCKBdOnclickListener
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.account.AccountManager
import com.telveria.qk.account.R
import com.telveria.qk.account.databinding.AccountFragmentLoginPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginPasswordFragment : Hilt_LoginPasswordFragment<AccountFragmentLoginPasswordBinding>(
    AccountFragmentLoginPasswordBinding::inflate
) {

    companion object {
        fun newInstance(): LoginPasswordFragment {
            val args = Bundle()
            val fragment = LoginPasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }
    @Inject
    lateinit var accountService: AccountManager

    @Inject
    lateinit var mainService: UpdateListener

    override fun loadData() {
    }

    /**
     * Starts false, so the first tap sets it to true and loads ic_open.
     */
    private var passwordVisible = false

    private fun g() = binding

    // Shared with the hosting activity
    val viewModel: LoginViewModel by activityViewModels()

    override fun setupViews() {
    }

    override fun initListener() {
        // Both inputs are trimmed before the login call, and childFragmentManager is passed along
        // with them.
        g()?.btnLogin?.setCKBdOnclickListener(requireActivity()) {
            KeyboardUtils.hideKeyboard(requireActivity())
            viewModel.loginWithPassword(
                g()?.etPhoneInput?.text.toString().trim(),
                g()?.etPasswordInput?.text.toString().trim(),childFragmentManager
            )
        }
        g()?.tvForgetPassword?.setClickDelay(onClick = {
            LiveEventBus.get("login", String::class.java).post("showSms")
        })
        g()?.ivPasswordVisibility?.setClickDelay(onClick = {
            // 切换密码可见性
            passwordVisible = !passwordVisible
            g()?.ivPasswordVisibility?.load(if(passwordVisible) R.drawable.ic_open else R.drawable.ic_close)
            g()?.etPasswordInput?.setPasswordVisible(passwordVisible)
            g()?.etPasswordInput?.let { it.setSelection(it.length()) }
        })

        // Posts true when the password field gains focus and false when it loses focus.
        g()?.etPasswordInput?.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            viewModel.loginStatus.postValue(b)
        }


        subscribe(viewModel.cachedPhone){
            g()?.etPhoneInput?.setText(it)
        }
        subscribe(viewModel.loginResult){
            // Code 0 calls mainService.onConfirm when isSetPwd is true and otherwise opens
            // set-password, then finishes the activity. Code -1 shows msg, and any other code is
            // ignored.
            when(it.code){
                0 -> {
                    if (it.isSetPwd) mainService.onConfirm()
                    else accountService.openSetPassword()
                    requireActivity().finish()
                }
                -1 -> {
                    ToastManager.show(it.msg)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Saves the typed number into the shared cachedPhone so the subscription above can write
        // it back into the phone field.
        viewModel.cachedPhone.postValue(g()?.etPhoneInput?.text.toString())
    }
}
