/*
 * Runs the launch sequence. If the fixing flag is set, it finishes at once. Otherwise it starts
 * reminders and remote data, then waits for the user's consent before doing anything else. Once
 * consent is already stored or newly given, the app is initialized and a ServerClock countdown
 * calls checkLoginAndNavigate(). That method opens the main flow for a logged-in user and starts
 * login otherwise.
 */
package com.telveria.main.ui.start

import android.content.Intent
import android.os.Bundle
import com.telveria.base.app.BaseApplication
import com.telveria.base.service.account.AccountService
import com.telveria.base.dict.RemoteService
import com.telveria.base.reminder.ReminderSource
import com.telveria.base.status.StatusProvider
import com.telveria.base.update.UpdateListener
import com.telveria.lib_base.utils.SharedCacheUtils
import com.telveria.lib_base.utils.time.ServerClock
import com.telveria.main.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StartUpActivity : Hilt_StartUpActivity() {

    @Inject
    lateinit var accountService: AccountService

    @Inject
    lateinit var dictService: RemoteService

    @Inject
    lateinit var tipsProvider: ReminderSource

    @Inject
    lateinit var fixingService: StatusProvider

    @Inject
    lateinit var mainService: UpdateListener

    /**
     * This is set after the first navigation, so checkLoginAndNavigate() acts only once even if
     * its callback runs again.
     */
    private var gotoMainLD = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity_start_up)
        if (BaseApplication.context.isShowFixing) {
            fixingService.isEnabled()
            finish()
        } else {
            if (BaseApplication.context.isNetRestart) {
                val intent = Intent(this, StartUpActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                BaseApplication.context.killProcess()
            }
            initView()
            initData()
            initAction()
        }
    }

    fun initView() {
        tipsProvider.start()
    }

    fun initData() {
        dictService.onComplete()
    }

    fun initAction() {
        checkAgreementThen {
            BaseApplication.context.init()
            ServerClock.startCountDown(this, 2) { checkLoginAndNavigate() }
        }
    }

    private fun checkLoginAndNavigate() {
        if (!gotoMainLD) {
            // The value is compared with true, so both null and false take the login branch. Only
            // the logged-in branch finishes this activity.
            if (accountService.loginState().value == true) {
                mainService.onConfirm()
                finish()
            } else {
                accountService.login(this)
            }
            gotoMainLD = true
        }
    }

    private fun checkAgreementThen(onAgreed: () -> Unit) {
        val prefs = SharedCacheUtils.getInstance(this)
        // BaseApplication init and the countdown run only inside onAgreed, so nothing after this
        // point happens until consent exists. Disagreeing finishes the activity instead.
        if (!prefs.isAgreed) {
            AgreementDialog.show(supportFragmentManager, object : AgreementDialog.ClickListener {
                override fun onAgree(dialog: AgreementDialog) {
                    dialog.dismiss()
                    // isAgreed reads this same flag, so the dialog is not shown again.
                    SharedCacheUtils.getInstance(this@StartUpActivity).isShowPrivacy = true
                    onAgreed.invoke()
                }

                override fun onDisagree(dialog: AgreementDialog) {
                    finish()
                }
            })
        } else {
            onAgreed.invoke()
        }
    }
}
