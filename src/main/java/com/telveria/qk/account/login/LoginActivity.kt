/*
 * Runs the login screen, which switches between SMS and password login fragments under a sliding
 * tab indicator and offers one-key login when the account service allows it. It builds an
 * agreement line whose three titles open web pages, and whose checkbox state is copied into the
 * view model. initView sets up the default SMS tab, the link spans and the one-key button.
 * initAction wires the tab clicks, the agreement toggle, the login-status observer and a "login"
 * event-bus channel that can force the SMS tab back.
 */
package com.telveria.qk.account.login

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.base.web.WebHost
import com.telveria.lib_base.ext.observeNonNull
import com.telveria.lib_base.ext.replaceFragment
import com.telveria.lib_base.ext.setSelectedState
import com.telveria.lib_base.ext.setTextColorRes
import com.telveria.lib_base.ext.setThrottleClick
import com.telveria.qk.account.AccountManager
import com.telveria.qk.account.R
import com.telveria.qk.account.databinding.AccountActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<AccountActivityLoginBinding>(AccountActivityLoginBinding::inflate) {

    @Inject
    lateinit var accountService: AccountManager

    @Inject
    lateinit var webService: WebHost

    private val viewModel by viewModels<LoginViewModel>()
    val userAgreement = "《用户服务协议》"
    val privacy = "《隐私政策》"
    val child_privacy = "《儿童用户隐私政策》"
    private val agreementText = "我已阅读并同意${userAgreement}、${privacy}和${child_privacy}的全部内容"

    override fun initView() {
        // Only hides the one-key entry; nothing here makes it visible again.
        if (!accountService.isOneKeyEnabled()) {
            binding.tvLoginOneKey.isVisible = false
        }

        initStatusBarWhite()

        // SMS is the starting tab, and this call also puts its fragment in the container.
        showSmsLogin()

        // 协议文本点击事件中，跳对应协议 WebView
        val builder = SpannableStringBuilder(agreementText)
        // Each span range comes from indexOf on agreementText, where each title occurs once, so
        // the user agreement covers 7 to 15 (seven leading characters, title length 8), privacy 16
        // to 22 and the children's policy 23 to 33. If a title were edited so it no longer occurs
        // in agreementText, indexOf gives -1 and setSpan throws.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                webService.openWeb("/html/xy/user-agreement.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link color and underline, and the lines after it
                // override both, so all three titles are drawn alike.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
                ds.color = android.graphics.Color.parseColor("#FF3CA3F8")
            }
        }, agreementText.indexOf(userAgreement), agreementText.indexOf(userAgreement) + userAgreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                webService.openWeb("/html/xy/privacy-policy.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
                ds.color = android.graphics.Color.parseColor("#FF3CA3F8")
            }
        }, agreementText.indexOf(privacy), agreementText.indexOf(privacy) + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                webService.openWeb("/html/xy/children-privacy.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
                ds.color = android.graphics.Color.parseColor("#FF3CA3F8")
            }
        }, agreementText.indexOf(child_privacy), agreementText.indexOf(child_privacy) + child_privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAgreement.run {
            // A zero (transparent) highlight color means a press on a link leaves no colored
            // background.
            highlightColor = 0
            text = builder
            // Without LinkMovementMethod the ClickableSpans get no touch events and the titles are
            // not clickable.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.tvLoginOneKey.setOnClickListener {
            accountService.tryOneKeyLogin()
        }
    }

    override fun initAction() {
        binding.tvLoginTypePassword.setThrottleClick {
            showPasswordLogin()
        }

        binding.tvLoginTypeSms.setThrottleClick {
            showSmsLogin()
        }

        // A tap on a link also reaches this listener; the link it opened stays selected, and the
        // checkbox is left as it was.
        binding.tvAgreement.setOnClickListener {
            if (binding.tvAgreement.hasSelection()) return@setOnClickListener
            // The text view is itself checkable; its checked state is copied to the icon and the
            // view model so the three stay equal.
            binding.tvAgreement.toggle()
            binding.ivAgreementCheckedIcon.isSelected = binding.tvAgreement.isChecked
            viewModel.agreementChecked = binding.tvAgreement.isChecked
        }

        observeNonNull(viewModel.loginStatus) {
            // While loginStatus is true the login icon is disabled.
            binding.ivLoginIcon.isEnabled = !it
        }

        // Bound to this activity's lifecycle; any message other than "showSms" is ignored.
        LiveEventBus.get("login", String::class.java).observe(this) {
            if (it == "showSms") {
                showSmsLogin()
            }
        }
    }

    override fun initData() {
    }

    private fun showSmsLogin() {
        binding.tvLoginTypePassword.setTextColorRes(R.color.account_gray)
        binding.tvLoginTypePassword.setSelectedState(false)
        binding.tvLoginTypeSms.setTextColorRes(R.color.account_blue)
        binding.tvLoginTypeSms.setSelectedState(true)
        // clone starts from the layout's current constraints, so only the indicator's left and
        // right edges move, centring it under the SMS tab.
        ConstraintSet().apply {
            clone(binding.contentLayout)
            connect(binding.vLoginTypeIndicator.id, ConstraintSet.LEFT, binding.tvLoginTypeSms.id, ConstraintSet.LEFT)
            connect(binding.vLoginTypeIndicator.id, ConstraintSet.RIGHT, binding.tvLoginTypeSms.id, ConstraintSet.RIGHT)
            applyTo(binding.contentLayout)
        }
        // A new fragment instance is built on each call, including when the SMS tab is already
        // showing.
        val fragment = LoginSMSFragment.newInstance()
        binding.flLoginTypeContainer.replaceFragment(supportFragmentManager, fragment)
    }

    /**
     * Mirror of showSmsLogin with the colors, selection and indicator anchor swapped to the
     * password tab.
     */
    private fun showPasswordLogin() {
        binding.tvLoginTypePassword.setTextColorRes(R.color.account_blue)
        binding.tvLoginTypePassword.setSelectedState(true)
        binding.tvLoginTypeSms.setTextColorRes(R.color.account_gray)
        binding.tvLoginTypeSms.setSelectedState(false)
        ConstraintSet().apply {
            clone(binding.contentLayout)
            connect(binding.vLoginTypeIndicator.id, ConstraintSet.LEFT, binding.tvLoginTypePassword.id, ConstraintSet.LEFT)
            connect(binding.vLoginTypeIndicator.id, ConstraintSet.RIGHT, binding.tvLoginTypePassword.id, ConstraintSet.RIGHT)
            applyTo(binding.contentLayout)
        }
        val fragment = LoginPasswordFragment.newInstance()
        binding.flLoginTypeContainer.replaceFragment(supportFragmentManager, fragment)
    }

}
