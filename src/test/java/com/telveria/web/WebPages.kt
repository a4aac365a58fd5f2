/*
 * Helpers that open app web pages and drive their WebView by hand. open goes through the app's
 * WebHost, builds the WebViewActivity it started and passes it to started, which reports
 * onPageStarted with the loaded address. webFn pulls the registered JS interface, and settle runs
 * the main looper while polling. shown and url are shared and overwritten by each open or started.
 */
package com.telveria.web

import android.os.Looper
import android.widget.TextView
import com.telveria.base.session.EntryPointHolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** A web page of the app as the user reaches it, and the page's own calls into the app (window.webFn). */
object WebPages {
    /** The page that [open] showed last, to close it as Android would. */
    lateinit var shown: ActivityController<WebViewActivity>

    /** The address that the page [open] or [started] saw last loads. */
    lateinit var url: String

    /** Opens [url] as the app's screens do (WebHost.openWeb) and shows the screen it starts. */
    fun open(url: String): WebViewActivity {
        EntryPointHolder.getEntryPoint().getWebHost().openWeb(url, null)
        // Pops the newest started intent, so this must follow openWeb directly.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        shown = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        return started(shown.get()).also { settle { true } }
    }

    /** The WebView tells its client that the page's address has started loading, as it does before the page's script runs. */
    fun started(page: WebViewActivity): WebViewActivity {
        val view = page.getWebView()
        // Robolectric's shadow records the last loaded URL; that address goes to onPageStarted.
        url = shadowOf(view.view as android.webkit.WebView).lastLoadedUrl
        view.webViewClient.onPageStarted(view, url, null)
        return page
    }

    /** The bridge the page sees as window.webFn. */
    fun webFn(page: WebViewActivity): WebViewManager.JsBridge =
        shadowOf(page.getWebView().view as android.webkit.WebView).getJavascriptInterface("webFn") as WebViewManager.JsBridge

    /** Runs the main thread, without moving the clock, until [done] (network and database work on their own threads). */
    fun settle(done: () -> Boolean) {
        // 400 rounds with a 10 ms sleep give about 4 seconds plus idle time before the
        // AssertionError.
        repeat(400) {
            // idle runs only what is due now without moving the clock, and the sleep lets other
            // threads work.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Returns the CharSequence as is, or null when no toast has shown.
     */
    fun lastToast(): CharSequence? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text
}
