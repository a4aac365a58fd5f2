package com.telveria.qk.account

import com.telveria.base.app.BaseApplication
import com.telveria.qk.account.data.AccountRepository
import com.telveria.qk.account.login.LoginViewModel.Companion.CODE_FAILURE
import com.telveria.qk.account.login.LoginViewModel.Companion.CODE_SUCCESS
import com.telveria.stub.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 3: the account code over the app's own network layer against the stand-in backend (access tokens live 1 s). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AccountNetworkTest {
    private lateinit var server: StubServer
    private lateinit var account: AccountManager

    @Before
    fun setUp() {
        System.setProperty("qk.server.tokenTtlSeconds", "1")
        server = startBackend()
        account = AccountManager()
        account.addTokenInterceptor()
        idleMain()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("qk.server.tokenTtlSeconds")
    }

    @Test
    fun passwordLoginGivesATokenThatALaterCallCarries() {
        val phone = "13800138001"
        runBlocking {
            AccountRepository.loginSMSCode(phone, smsCode(phone))
            assertTrue(AccountRepository.resetPassword(phone, smsCode(phone), "abc123").isSuccess())
        }
        val vm = loginViewModel(account)
        vm.loginWithPassword(phone, "abc123", noFragments)
        assertEquals(CODE_SUCCESS, awaitValue(vm.loginResult).code)
        idleMain()
        // logout answers 401 unless the bearer is a live token of this session
        runBlocking { assertTrue(AccountRepository.loginOut().isSuccess()) }
    }

    @Test
    fun wrongSmsCodeTakesThe426Path() {
        val vm = loginViewModel(account)
        smsCode("13800138002")
        vm.loginWithSms("13800138002", "000000", noFragments)
        val result = awaitValue(vm.loginResult)
        assertEquals(CODE_FAILURE, result.code)
        assertEquals("验证码错误", result.msg)
    }

    @Test
    fun expiredTokenIsRefreshedOnce() {
        val vm = loginViewModel(account)
        vm.loginWithSms("13800138003", smsCode("13800138003"), noFragments)
        assertEquals(CODE_SUCCESS, awaitValue(vm.loginResult).code)
        idleMain()
        val first = account.tokenHolder.value
        Thread.sleep(1500)
        runBlocking { assertTrue(AccountRepository.setPassword("abc123").isSuccess()) }
        idleMain()
        val refreshed = account.tokenHolder.value
        assertNotEquals(first, refreshed)
        runBlocking { assertTrue(AccountRepository.loginOut().isSuccess()) }
        idleMain()
        assertEquals(refreshed, account.tokenHolder.value)
    }
}
