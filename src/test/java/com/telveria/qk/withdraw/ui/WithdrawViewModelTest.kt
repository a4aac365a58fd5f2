package com.telveria.qk.withdraw.ui

import android.os.Looper.getMainLooper
import androidx.lifecycle.LiveData
import com.telveria.base.social.SocialActions
import com.telveria.qk.AppHost
import com.telveria.stub.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * Withdraw: the screen reads the WeChat account at index 0 and the Alipay one at 1; a payout goes through only with
 * the SMS code sent to the user's phone.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawViewModelTest {

    private fun <T> await(data: LiveData<T>): T {
        repeat(500) {
            shadowOf(getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun accountsAndTheSmsCodeRule() {
        val server = AppHost.start()
        try {
            val phone = "13800002222"
            AppHost.signedIn(server, phone)
            AppHost.idle()
            val social = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SocialActions::class.java)) { _, _, _ -> null }
            val viewModel = WithdrawViewModel(social as SocialActions)

            viewModel.loadAccountList()
            val accounts = await(viewModel.accountLiveData)
            assertEquals(WithdrawViewModel.SUCCESS_CODE, accounts.code)
            assertEquals(listOf("微信", "支付宝"), accounts.data.map { it.accountType })
            val accountId = accounts.data[0].userBindCapitalAccountId.toInt()

            viewModel.sendSmsCode(phone)
            val code = await(viewModel.smsLiveData).message.substringAfter("验证码: ")
            viewModel.shareWithdraw(phone, "wrong", intArrayOf(1), accountId)
            assertEquals(WithdrawViewModel.FAILURE_CODE, await(viewModel.withDrawLiveData).code)

            viewModel.withDrawLiveData.value = null
            viewModel.shareWithdraw(phone, code, intArrayOf(1), accountId)
            val result = await(viewModel.withDrawLiveData)
            assertEquals(WithdrawViewModel.SUCCESS_CODE, result.code)
            // the WeChat account is not bound yet, so nothing is paid out
            assertFalse(result.data)
        } finally {
            server.stop()
        }
    }
}
