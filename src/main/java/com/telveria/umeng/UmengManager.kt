/*
 * Initializes the push SDK and keeps its notification setting and user binding in step with the
 * login state held in LiveData. initPush runs the SDK's pre-initialisation, and initSdk then
 * initialises it, registers observers on the main thread, and installs a message listener. Custom
 * actions arrive as JSON. For type "system", it saves a system-notice session, and first calls the
 * update listener's onConfirm when no main activity exists.
 */
package com.telveria.umeng

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.telveria.base.app.BaseApplication
import com.telveria.base.model.UserModel
import com.telveria.base.service.account.AccountService
import com.telveria.base.session2.SessionStore
import com.telveria.base.social.SdkInitializer
import com.telveria.base.update.UpdateListener
import com.telveria.base.user.UserSession
import com.telveria.lib_base.utils.GsonUtils
import com.telveria.model.CustomBean
import com.telveria.push.PushListener
import com.telveria.push.PushManager
import javax.inject.Inject

class UmengManager @Inject constructor() : SdkInitializer {

    @Inject
    lateinit var settingProvider: UserSession

    @Inject
    lateinit var userInfoProvide: UserSession

    @Inject
    lateinit var messageProvider: SessionStore

    @Inject
    lateinit var accountService: AccountService

    @Inject
    lateinit var mainService: UpdateListener

    /**
     * Lazy, so whichever of initPush or initSdk runs first creates the single PushManager that
     * both use.
     */
    private val pushService by lazy { PushManager() }

    override fun initSdk(context: Application) {
        pushService.init(context, null, "ykt100", false)
        // LiveData.observeForever must run on the main thread, so the registrations are posted to
        // the main looper and run after initSdk returns.
        Handler(Looper.getMainLooper()).post {
            settingProvider.isLoggedIn().observeForever {
                // Shows notifications only while the login LiveData holds true.
                pushService.setShowNotification(it)
            }
            accountService.loginStatus().observeForever {
                val observer = FunctionObserver<UserModel> {
                    pushService.bindUser(it.id ?: "")
                }
                // A null login status counts as logged out and falls to the else branch.
                if (it == true) {//登录
                    userInfoProvide.onComplete().observeForever(observer)
                } else {//退出
                    userInfoProvide.onComplete().removeObserver(observer)
                    // Unbinds using the id of the last user model held by the LiveData, or an
                    // empty string if there is none.
                    pushService.unbindUser(userInfoProvide.onComplete().value?.id ?: "")
                }
            }
            // Binds again whenever a user model with a non-empty id is emitted, whatever the login
            // status is.
            userInfoProvide.onComplete().observeForever {
                val id = it.id
                if (!id.isNullOrEmpty()) {
                    pushService.bindUser(id)
                }
            }
        }
        pushService.setPushListener(object : PushListener {
            override fun onNotificationMessage(info: String) {
                // Any notification message clears the stored message sessions.
                messageProvider.clear()
            }

            override fun onCustomAction(info: String) {
                val bean =
                    GsonUtils.instance.fromJson2(info, CustomBean::class.java)
                // fromJson2 can return null, so a bean that cannot be parsed or has no type is
                // ignored.
                val customType = bean?.type
                if (customType != null) {
                    // Only "system" is handled; every other type does nothing.
                    when (customType) {
                        "system" -> {
                            if (BaseApplication.context.isHasMainActivity) {
                                messageProvider.saveSession("system", "系统通知")
                            } else {
                                mainService.onConfirm()
                                messageProvider.saveSession("system", "系统通知")
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initPush(context: Application) {
        pushService.preInit(context)
    }
}
