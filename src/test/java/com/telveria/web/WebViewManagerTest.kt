/*
 * Builds a WebViewManager from no-op proxies for its page view and account service, then drives
 * its JsBridge directly. A listener records each call the manager passes on. LogStore's live text
 * is read afterwards to show that every call was logged, including the dropped one. The page is
 * started at a study-record URL on the configured base URL before any bridge call is made.
 */
package com.telveria.web

import android.os.Looper
import com.telveria.base.app.BaseApplication
import com.telveria.base.service.account.AccountService
import com.telveria.lib_base.data.DataContext
import com.telveria.log.LogStore
import com.tencent.smtt.sdk.WebView
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** window.webFn.webJSExportAs(key, data): the same call repeated within a second is dropped; another call still goes through; the log keeps every call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WebViewManagerTest {

    /**
     * A dynamic proxy whose every method returns null. It fits interfaces only, and a method with
     * a primitive return type would throw when null is unboxed.
     */
    private fun <T> stub(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })

    @Suppress("UNCHECKED_CAST")
    @Test
    fun repeatedCallIsDropped() {
        val manager = WebViewManager(stub(WebPageView::class.java) as WebPageView<WebView>, stub(AccountService::class.java))
        val calls = ArrayList<String>()
        manager.addJsCall(object : WebViewManager.JsCallListener {
            override fun onJsCall(key: String, data: String) {
                calls.add("$key:$data")
            }
        })
        // DataContext must be initialised before its baseUrl is read below.
        DataContext.init(RuntimeEnvironment.getApplication(), false, false)
        val page = WebView(RuntimeEnvironment.getApplication())
        manager.PageWebViewClient(stub(WebPageView::class.java)).onPageStarted(page, DataContext.getInstance().baseUrl + "xy/mine/studyrecord", null)
        val bridge = manager.JsBridge(page)

        bridge.webJSExportAs("showDialog", "{}")
        // Same key and same data right after the first call, so the bridge drops it.
        bridge.webJSExportAs("showDialog", "{}")
        // A different key is not treated as a repeat.
        bridge.webJSExportAs("showToolBar", "1")

        assertEquals(listOf("showDialog:{}", "showToolBar:1"), calls)
        shadowOf(Looper.getMainLooper()).idle() // the page's log keeps each call, the dropped one too
        // The regex captures each entry's data plus any 被拦截了 marker. For example, "data={},stack=x
        // 被拦截了" yields "{} 被拦截了". takeLast(3) ignores entries logged before these calls.
        assertEquals(listOf("{}", "{} 被拦截了", "1"), Regex("data=(.*?),stack=\\S*( 被拦截了)?").findAll(LogStore.liveData.value!!).map { it.groupValues[1] + it.groupValues[2] }.toList().takeLast(3))
    }
}
