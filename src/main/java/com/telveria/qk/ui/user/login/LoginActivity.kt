/*
 * Runs the login screen, whose two tabs swap an SMS-login fragment and a password-login fragment
 * into one container and move an indicator bar under the chosen tab. initView opens the SMS tab by
 * default. initData clears stored tokens, shows the host-switch link in debug builds and asks
 * DictViewModel to load all dictionaries. initAction wires the tab clicks, the host-switch route
 * and a "login" event-bus channel that can send the screen back to the SMS tab.
 */
package com.telveria.qk.ui.user.login

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.base.provide.TokenProvider
import com.telveria.framework.app.BaseApplication
import com.telveria.framework.base.BaseActivity
import com.telveria.framework.ext.observeData
import com.telveria.framework.ext.replaceFragment
import com.telveria.framework.ext.setOnClick
import com.telveria.framework.ext.setSelectedState
import com.telveria.framework.ext.setTextColorRes
import com.telveria.qk.R
import com.telveria.qk.databinding.ActivityLoginBinding
import com.telveria.qk.ui.main.DictViewModel

/**
 * @description: 登录界面
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate) {

    companion object {
        private const val EXTRA_NEXT_ACTION = "next_action_key"

        /**
         * Starts a new instance of this screen, storing hasNextAction as a boolean extra under
         * EXTRA_NEXT_ACTION.
         */
        fun start(context: Context, hasNextAction: Boolean = false) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(EXTRA_NEXT_ACTION, hasNextAction)
            context.startActivity(intent)
        }
    }

    /**
     * Both view models are scoped to this activity through viewModels(), so they survive
     * configuration changes together with it.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    private val dictViewModel: DictViewModel by viewModels()

    override fun initView() {
        setStatusBarWhite()
        switchToSms()
    }

    override fun initData() {
        // Stored tokens are cleared every time this screen initialises its data, so a login here
        // starts without the previous session's tokens.
        val token = TokenProvider.getToken()
        token.clearTokens()
        // In non-debug builds the host-switch link keeps whatever visibility the layout gives it.
        if (BaseApplication.isDebug()) {
            binding.tvSwitchHost.visibility = View.VISIBLE
        }
        dictViewModel.getAllDict()
    }

    override fun initAction() {
        binding.tvLoginTypePassword.setOnClick {
            switchToPassword()
        }

        binding.tvLoginTypeSms.setOnClick {
            switchToSms()
        }

        observeData(this, loginViewModel.getLoginResult()) {
        }

        binding.tvSwitchHost.setOnClick {
            ARouter.getInstance().build("/app/switchhost").navigation()
        }

        // Only the "showSms" message is handled; any other value posted to the "login" channel is
        // ignored.
        LiveEventBus.get("login").observe(this){
            when(it) {
                "showSms"->{
                    switchToSms()
                }
            }
        }

    }

    /**
     * 登录tab切换到短信登录界面
     */
    private fun switchToSms() {
        binding.tvLoginTypePassword.setTextColorRes(R.color.gray)
        binding.tvLoginTypePassword.setSelectedState(false)
        binding.tvLoginTypeSms.setTextColorRes(R.color.blue)
        binding.tvLoginTypeSms.setSelectedState(true)
        val set = ConstraintSet()
        // Cloning first copies every existing constraint of the root layout, so only the
        // indicator's left and right anchors change when the set is applied.
        set.clone(binding.rootLayout)
        // With both edges tied to the SMS tab, the indicator is centred under that tab.
        set.connect(binding.vLoginTypeIndicator.id, ConstraintSet.LEFT, binding.tvLoginTypeSms.id, ConstraintSet.LEFT)
        set.connect(binding.vLoginTypeIndicator.id, ConstraintSet.RIGHT, binding.tvLoginTypeSms.id, ConstraintSet.RIGHT)
        set.applyTo(binding.rootLayout)
        // A new fragment is created on every switch, even when the SMS tab is already showing.
        val fragment = LoginSMSFragment.newInstance()
        binding.flLoginTypeContainer.replaceFragment(supportFragmentManager, fragment)
    }

    /**
     * Mirrors switchToSms, with the two tab colours, the selected states, the indicator anchors
     * and the fragment swapped.
     */
    private fun switchToPassword() {
        binding.tvLoginTypePassword.setTextColorRes(R.color.blue)
        binding.tvLoginTypePassword.setSelectedState(true)
        binding.tvLoginTypeSms.setTextColorRes(R.color.gray)
        binding.tvLoginTypeSms.setSelectedState(false)
        val set = ConstraintSet()
        set.clone(binding.rootLayout)
        set.connect(binding.vLoginTypeIndicator.id, ConstraintSet.LEFT, binding.tvLoginTypePassword.id, ConstraintSet.LEFT)
        set.connect(binding.vLoginTypeIndicator.id, ConstraintSet.RIGHT, binding.tvLoginTypePassword.id, ConstraintSet.RIGHT)
        set.applyTo(binding.rootLayout)
        val fragment = LoginPasswordFragment.newInstance()
        binding.flLoginTypeContainer.replaceFragment(supportFragmentManager, fragment)
    }
}
