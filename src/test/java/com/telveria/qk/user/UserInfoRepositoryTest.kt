package com.telveria.qk.user

import com.telveria.qk.AppHost
import com.telveria.stub.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Profile edits: the gender shown as "男孩"/"女孩" travels as the code the server keeps ("M"/"F"). */
@RunWith(RobolectricTestRunner::class)
class UserInfoRepositoryTest {

    @Test
    fun genderLabelsAreSentAsCodes() = runBlocking {
        val server = AppHost.start()
        try {
            AppHost.signedIn(server, "13800001111")
            AppHost.idle()
            val repository = UserInfoRepository()
            assertTrue(repository.modifyUserInfo(null, null, "女孩", "小红").isSuccess())
            val user = repository.getUserInfo()!!
            assertEquals("F", user.sysUser.gender)
            assertEquals("小红", user.sysUser.nickname)
        } finally {
            server.stop()
        }
    }
}
