/*
 * Shows the startup screen and, once the user agreement is accepted, sends the user to either the
 * main screen or the login screen. checkAgreement either runs its callback at once (already
 * accepted) or shows AgreementDialog and runs it only on agree; on disagree the activity just
 * finishes. The callback starts a 2-second countdown and a tap handler on the icon. Both lead to
 * navigateNext.
 */
package com.telveria.qk.ui.start

import com.telveria.base.provide.TokenProvider
import com.telveria.framework.base.BaseActivity
import com.telveria.framework.ext.onClick
import com.telveria.framework.utils.SharedCacheUtils
import com.telveria.qk.databinding.ActivityStartUpBinding
import com.telveria.qk.ui.main.MainActivity
import com.telveria.qk.ui.user.login.LoginActivity
import com.telveria.ykt.framework.utils.time.TimeUtils

class StartUpActivity : BaseActivity<ActivityStartUpBinding>(ActivityStartUpBinding::inflate) {

    /**
     * Set once the first navigation has started, so the timer and the icon tap cannot both open a
     * screen.
     */
    private var navigated = false

    override fun initView() {
        setStatusBarWhite()
    }

    override fun initData() {
    }

    override fun initAction() {
        checkAgreement {
            // 启动定时器，2秒后跳转
            TimeUtils.countDown(this, 2) {
                navigateNext()
            }

            binding.ivStartIcon.onClick {
                navigateNext()
            }

        }
    }

    /**
     * 根据登录状态跳转页面
     */
    private fun navigateNext() {
        if (!navigated) {
            // A logged-in token goes to MainActivity; otherwise LoginActivity opens with
            // isFromGuide set.
            if (TokenProvider.getToken().isLoggedIn()) {
                MainActivity.start(this)
            } else {
                LoginActivity.start(this, isFromGuide = true)
            }
            // The startup screen closes after either branch, so back does not return to it.
            finish()
            navigated = true
        }
    }

    /**
     * 协议确认
     */
    private fun checkAgreement(onAgreed: () -> Unit) {
        val cache = SharedCacheUtils.getInstance(this)
        if (!cache.isAgreementAccepted()) {
            AgreementDialog.show(
                supportFragmentManager,
                object : AgreementDialog.Listener {
                    override fun onAgree(dialog: AgreementDialog) {
                        dialog.dismiss()
                        val cache = SharedCacheUtils.getInstance(this@StartUpActivity)
                        // Stored before continuing, so later launches skip the dialog and call
                        // onAgreed directly.
                        cache.setAgreementAccepted(true)
                        onAgreed()
                    }

                    override fun onDisagree(dialog: AgreementDialog) {
                        finish()
                    }
                })
        } else {
            onAgreed()
        }
    }
}
