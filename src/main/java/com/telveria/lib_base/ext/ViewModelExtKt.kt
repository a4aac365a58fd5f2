/*
 * Keeps a LiveData count of running requests for each ViewModel and runs blocks in viewModelScope
 * with shared failure handling. launch and async raise the count before the block and lower it on
 * both success and failure. Any throwable then goes to catchErr, which returns a callback that
 * hands the caller's error handler a user-facing message, or returns no callback for cancellation.
 * The loading-count and launch aliases forward to these same functions.
 */
package com.telveria.lib_base.ext

import android.content.Context
import android.util.MalformedJsonException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telveria.base.app.BaseApplication
import com.telveria.lib_base.utils.LogUtils
import com.tencent.bugly.crashreport.CrashReport
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

val requestCountHashMap = HashMap<Int, MutableLiveData<Int>>()

fun ViewModel.context(): Context {
    return BaseApplication.context
}

/**
 * 每个ViewModel的网络请求计数器
 * */
fun ViewModel.requestCount() = requestCountHashMap.getOrPut(hashCode()) { MutableLiveData(0) }

/**
 * 启动协程并统一处理网络请求异常
 * */
fun ViewModel.launch(block: suspend () -> Unit, error: (suspend (Throwable) -> Unit)? = null): Job =
    viewModelScope.launch {
        requestCount().apply {
            try {
                // Direct assignment needs the main thread. viewModelScope starts on the main
                // dispatcher, and suspending calls inside block resume there.
                value = value!! + 1
                block()
                value = value!! - 1
            } catch (e: Throwable) {
                // The failure path lowers the count too, so an exception, cancellation included,
                // leaves the counter balanced.
                value = value!! - 1
                LogUtils.e(e)
                catchErr(e, error)?.invoke(e)
            }
        }
    }

/**
 *
 *创建一个异步运行的协程
 */
fun ViewModel.async(block: suspend () -> Unit, error: (suspend (Throwable) -> Unit)? = null): Deferred<Unit?> =
    viewModelScope.async {
        requestCount().run {
            try {
                value = value!! + 1
                block()
                value = value!! - 1
            } catch (e: Throwable) {
                value = value!! - 1
                // The error is consumed here, so awaiting the Deferred does not rethrow it. The
                // result is Unit on success or null after a failure.
                catchErr(e, error)?.invoke(e)
            }
        }
    }


/**
 * 获取统一的错误回调
 * */
fun ViewModel.catchErr(t: Throwable, error: (suspend (Throwable) -> Unit)? = null): (suspend (Throwable) -> Unit)? {
    LogUtils.e(t.message)
    return when (t) {
        is CancellationException -> null
        is TimeoutException, is SocketTimeoutException -> {
            {
                // The returned handler ignores its argument and passes the caller's error handler
                // a new Throwable with a fixed message.
                error?.invoke(Throwable("网络连接超时,请检查网络"))
            }
        }
        is ConnectException -> {
            {
                error?.invoke(Throwable("网络连接异常,请检查网络"))
            }
        }
        is UnknownHostException -> {
            {
                error?.invoke(Throwable("网络连接异常,请检查网络"))
            }
        }
        is HttpException -> {
            val msg: String? = when (t.code()) {
                0 -> "操作太频繁，请勿重复操作"
                400 -> "请求数据异常，请刷新页面"
                401 -> "登录失效"
                403 -> "当前操作没有权限"
                404 -> "访问内容不存在"
                // For 426 and 428 the message is null, so the caller's own error handler is
                // returned and receives the original HttpException. A code such as 500 falls to
                // else, and its message ends with (500).
                426 -> null
                428 -> null
                429 -> "请求太频繁，请稍后重试"
                else -> "网络错误，请稍后重试（${t.code()}）"
            }
            if (msg != null) {
                val handler: suspend (Throwable) -> Unit = {
                    error?.invoke(Throwable(msg))
                }
                handler
            } else {
                error
            }
        }
        is JSONException,
        is ParseException,
        is MalformedJsonException,
        -> {
            // Parsing failures and every other exception are reported to Bugly, and the caller's
            // error handler is returned unchanged.
            CrashReport.postCatchedException(t)
            error
        }
        else -> {
            CrashReport.postCatchedException(t)
            error
        }
    }
}

fun ViewModel.launchSafely(block: suspend () -> Unit, error: (suspend (Throwable) -> Unit)? = null) = launch(block, error)

fun ViewModel.launchSafe(block: suspend () -> Unit, error: (suspend (Throwable) -> Unit)? = null) = launch(block, error)

fun ViewModel.launchRequest(block: suspend () -> Unit, error: (suspend (Throwable) -> Unit)? = null) = launch(block, error)

val ViewModel.loadingCount get() = requestCount()

fun ViewModel.loadingCount() = requestCount()

@JvmName("loadingCountOf")
fun loadingCount(viewModel: ViewModel) = viewModel.requestCount()

fun ViewModel.loadingLiveData() = requestCount()
