/*
 * Runs suspend blocks as coroutines on the main dispatcher and catches any Throwable they throw.
 * Each call gets a fresh scope with its own SupervisorJob. Caught errors go through catchErr,
 * which logs the message and drops cancellations. It maps timeouts, connection failures and HTTP
 * status codes to user-facing messages and reports other exceptions to Bugly. It then returns the
 * callback to run, or null to skip it.
 */
package com.telveria.lib_base.base

import android.content.Context
import android.util.MalformedJsonException
import com.telveria.base.app.BaseApplication
import com.telveria.lib_base.utils.log.LogUtils
import com.tencent.bugly.crashreport.CrashReport
import java.io.Closeable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

abstract class BaseLauncher {

    val appContext: Context
        get() = BaseApplication.context as Context

    /**
     * Each call builds a new scope, so coroutines from separate launch or async calls have no
     * shared parent and cancelling one leaves the others running; Main.immediate skips redispatch
     * when already on the main thread.
     */
    private fun scope(): CoroutineScope {
        return ContextScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    fun launch(
        block: suspend () -> Unit,
        error: (suspend (Throwable) -> Unit)? = null
    ): Job {
        return scope().launch {
            try {
                block()
            } catch (e: Throwable) {
                // A null result skips the callback; otherwise the returned lambda is invoked with
                // the original exception, which the wrapping lambdas ignore in favour of their own
                // message.
                catchErr(e, error)?.invoke(e)
            }
        }
    }

    fun async(
        block: suspend () -> Unit,
        error: (suspend (Throwable) -> Unit)? = null
    ): Deferred<Unit> {
        return scope().async {
            try {
                block()
            } catch (e: Throwable) {
                // The catch completes the Deferred normally for handled errors, so await yields
                // Unit instead of rethrowing them.
                catchErr(e, error)?.invoke(e)
            }
        }
    }

    // 按异常类型转换为提示信息后回调 error，返回 null 表示不回调
    private fun catchErr(
        e: Throwable,
        error: (suspend (Throwable) -> Unit)? = null
    ): (suspend (Throwable) -> Unit)? {
        LogUtils.e(e.message)
        // Returning null for cancellation keeps normal coroutine cancellation from reaching the
        // error callback.
        when (e) {
            is CancellationException -> return null
            is SocketTimeoutException, is TimeoutException -> {
                return { error?.invoke(Throwable("网络连接超时,请检查网络")) }
            }
            is ConnectException -> {
                return { error?.invoke(Throwable("网络连接异常,请检查网络")) }
            }

            is UnknownHostException -> {
                return { error?.invoke(Throwable("网络连接异常,请检查网络")) }
            }
            is HttpException -> {
                var nullable: String? = null
                with(e) {
                    // For example 404 maps to a fixed not-found message, while 500 falls to else
                    // and embeds the code, ending in (500).
                    nullable = when (code()) {
                        400 -> {
                            "请求数据异常，请刷新页面"
                        }
                        401 -> {
                            "登录失效"
                        }
                        403 -> {
                            "当前操作没有权限"
                        }
                        404 -> {
                            "访问内容不存在"
                        }
                        429 -> {
                            "请求太频繁，请稍后重试"
                        }
                        // A null message makes the elvis below return error itself, so it receives
                        // the raw HttpException.
                        426, 428 -> {
                            null
                        }
                        0 -> {
                            "操作太频繁，请勿重复操作"
                        }
                        else -> {
                            "网络错误，请稍后重试（${this.code()}）"
                        }
                    }
                }
                return nullable?.let<String, suspend (Throwable) -> Unit> { msg ->
                    {
                        error?.invoke(Throwable(msg))
                    }
                } ?: error
            }
            is JSONException, is ParseException, is MalformedJsonException -> {
                // Parse failures are reported, then fall through to the final return with the
                // original exception.
                CrashReport.postCatchedException(e)
            }
            else -> {
                CrashReport.postCatchedException(e)
            }
        }
        return error
    }

    class ContextScope constructor(
        override val coroutineContext: CoroutineContext
    ) : Closeable, CoroutineScope {

        override fun close() { // 取消该作用域中的协程
            // Cancelling the context cancels its SupervisorJob and with it every child coroutine.
            coroutineContext.cancel()
        }
    }
}
