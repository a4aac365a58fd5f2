package com.telveria.qk.account

import androidx.lifecycle.ViewModel
import com.telveria.base.app.BaseApplication
import com.telveria.lib_base.ext.requestCount
import com.telveria.qk.account.data.AccountRepository
import com.telveria.qk.account.login.LoginViewModel.Companion.CODE_FAILURE
import com.telveria.qk.account.modifypassword.ModifyPasswordViewModel
import com.telveria.stub.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 4: the phone-number and password rules of the login and password screens' view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AccountChecksTest {
    private lateinit var server: StubServer
    private lateinit var account: AccountManager

    @Before
    fun setUp() {
        server = startBackend()
        account = AccountManager()
        account.addTokenInterceptor()
        idleMain()
    }

    @After
    fun tearDown() = server.stop()

    private fun awaitRequests(vm: ViewModel) {
        repeat(500) {
            idleMain()
            if (vm.requestCount().value == 0) return
            Thread.sleep(10)
        }
    }

    @Test
    fun onlyAnElevenDigitMobileNumberIsSent() {
        val vm = loginViewModel(account)
        for (phone in listOf("", "1380013800", "138001380012", "23800138000")) {
            vm.loginWithSms(phone, "123456", noFragments)
            idleMain()
            assertNull(phone, vm.loginResult.value)
        }
        vm.loginWithSms("13800138000", "123456", noFragments)
        assertEquals(CODE_FAILURE, awaitValue(vm.loginResult).code)
    }

    @Test
    fun changeNeedsTheOldPasswordAndResetTheSmsCode() {
        val phone = "13800138005"
        val login = loginViewModel(account)
        login.loginWithSms(phone, smsCode(phone), noFragments)
        awaitValue(login.loginResult)
        idleMain()
        runBlocking { assertTrue(AccountRepository.setPassword("abc123").isSuccess()) }
        // the change screen keeps the old password in smsCode and the new one in password
        val vm = ModifyPasswordViewModel()
        vm.smsCode = "wrong1"
        vm.password = "def456"
        vm.modifyPassword()
        awaitRequests(vm)
        assertNull(vm.successLiveData.value)
        vm.smsCode = "abc123"
        vm.modifyPassword()
        assertTrue(awaitValue(vm.successLiveData))
        // the reset screen keeps the SMS code in newPassword and the new password in password
        val reset = ModifyPasswordViewModel()
        reset.phone = phone
        reset.newPassword = smsCode(phone)
        reset.password = "ghi789"
        reset.resetPassword()
        assertTrue(awaitValue(reset.successLiveData))
    }
}
