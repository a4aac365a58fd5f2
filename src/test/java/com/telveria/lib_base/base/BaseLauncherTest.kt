/*
 * Calls BaseLauncher.launch with a block that throws and records what its error callback receives.
 * Known HTTP codes and a refused connection must come back as messages, and 426 must come back as
 * the same object.
 */
package com.telveria.lib_base.base

import android.os.Looper
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException

/** Requests report failures through BaseLauncher: known HTTP codes become messages, 426 reaches the caller as is. */
@RunWith(RobolectricTestRunner::class)
class BaseLauncherTest {

    private fun failWith(e: Throwable): Throwable? {
        var seen: Throwable? = null
        object : BaseLauncher() {}.launch({ throw e }, { seen = it })
        // The callback arrives through the main looper, so the looper is idled before seen is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    /**
     * Builds a retrofit HttpException with the given status code and a "{}" body.
     */
    private fun http(code: Int) = HttpException(Response.error<Any>(code, "{}".toResponseBody()))

    @Test
    fun httpAndNetworkFailuresBecomeMessages() {
        assertEquals("访问内容不存在", failWith(http(404))?.message)
        assertEquals("网络错误，请稍后重试（502）", failWith(http(502))?.message)
        assertEquals("网络连接异常,请检查网络", failWith(ConnectException())?.message)
    }

    @Test
    fun status426IsHandedOnUnchanged() {
        val locked = http(426)
        // assertSame requires the very same exception object, not a wrapped or rebuilt one.
        assertSame(locked, failWith(locked))
    }
}
