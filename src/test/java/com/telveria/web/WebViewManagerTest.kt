package com.telveria.web

import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.base.app.BaseApplication
import com.telveria.base.service.account.AccountService
import com.tencent.smtt.sdk.WebView
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** window.webFn.webJSExportAs(key, data): own keys are handled by the bridge, others go to the page's listeners; a repeat within a second is dropped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WebViewManagerTest {

    private fun <T> stub(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })

    @Suppress("UNCHECKED_CAST")
    @Test
    fun bridgeDispatchesActionKeys() {
        val manager = WebViewManager(stub(WebPageView::class.java) as WebPageView<WebView>, stub(AccountService::class.java))
        val calls = ArrayList<String>()
        manager.addJsCall(object : WebViewManager.JsCallListener {
            override fun onJsCall(key: String, data: String) {
                calls.add("$key:$data")
            }
        })
        var closed: String? = null
        LiveEventBus.get("stack_close", String::class.java).observeForever { closed = it }
        val bridge = manager.JsBridge(WebView(RuntimeEnvironment.getApplication()))

        bridge.webJSExportAs("showDialog", "{}")
        bridge.webJSExportAs("showDialog", "{}")
        bridge.webJSExportAs("closeAllModule", "")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("showDialog:{}"), calls)
        assertEquals(WebViewManager.STACK_KEY, closed)
    }
}
