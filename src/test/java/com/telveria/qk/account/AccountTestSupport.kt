package com.telveria.qk.account

import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.telveria.base.captcha.CaptchaDialog
import com.telveria.base.popup.PopupHost
import com.telveria.lib_base.data.DataContext
import com.telveria.lib_base.utils.AppPrefs
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.network.NetworkManager
import com.telveria.qk.account.data.AccountRepository
import com.telveria.qk.account.login.LoginViewModel
import com.telveria.stub.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Points the app's network layer at a fresh stand-in backend, as the app's start does with its setting. */
fun startBackend(): StubServer {
    val server = StubServer.start(0)
    val app = RuntimeEnvironment.getApplication()
    ToastManager.init(app)
    AppPrefs.getInstance(app).setApiHost(server.baseUrl())
    DataContext.init(app, true, false)
    NetworkManager.init(DataContext.getInstance().baseUrl, app, false)
    return server
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until the value is posted (network answers arrive on other threads). */
fun <T> awaitValue(data: LiveData<T>): T {
    repeat(500) {
        idleMain()
        data.value?.let { return it }
        Thread.sleep(10)
    }
    fail("no value posted")
    throw AssertionError()
}

/** The code the backend sends for the phone (it comes back in msg). */
fun smsCode(phone: String): String = runBlocking { AccountRepository.getLoginSMSCode(phone, "", "").msg!! }

val noFragments = object : FragmentManager() {}

fun loginViewModel(account: AccountManager) = LoginViewModel(account, object : CaptchaDialog {
    override fun showCaptcha(callback: (String, String) -> Unit, manager: FragmentManager) = fail("no captcha expected")
}, object : PopupHost {
    override fun showSaltPointDailog(message: String, manager: FragmentManager) {}
    override fun shareSuccess(wayName: String, pointsText: String, manager: FragmentManager) {}
    override fun onComplete() {}
}).apply { agreementChecked = true }
