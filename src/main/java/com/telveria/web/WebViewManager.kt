/*
 * Configures a Tencent smtt WebView held by a WebPageView and bridges its pages to native app
 * features. init attaches a page client and a chrome client, applies settings, watches the account
 * token and registers JsBridge under the name webFn. destroyWebView undoes this and is meant to be
 * the last call. Page scripts call webFn.webJSExportAs with a key and a data string. Calls from
 * pages outside the app's own origin are ignored, identical calls inside a short window are
 * dropped, known keys are handled here, and every other key goes to the registered
 * JsCallListeners.
 */
package com.telveria.web

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.webkit.JavascriptInterface
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.base.service.account.AccountService
import com.telveria.base.session.EntryPointHolder
import com.telveria.base.track.TrackLogger
import com.telveria.base.user.UserSession
import com.telveria.lib_base.data.DataContext
import com.telveria.lib_base.base.BaseActivity
import com.telveria.lib_base.concurrent.runOnCachedThread
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.utils.SharedCacheUtils
import com.telveria.lib_base.utils.GsonUtils
import com.telveria.lib_base.utils.log.LogUtils
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.web.bean.SaveFileBean
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.Locale
import java.util.UUID
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source
import org.json.JSONException

/**
 * Open so subclasses can replace the page client through createWebViewClient. Nothing here works
 * until init has set activity and attached the clients.
 */
open class WebViewManager(protected val mWebView: WebPageView<WebView>
                          , val accountService: AccountService) {

    /**
     * Set by onShowFileChooser and answered with null by releaseCallbacks. The host must deliver
     * chosen files through it, then clear it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Older single-Uri chooser callback stored by openFileChooser. It is also answered with null
     * in releaseCallbacks.
     */
    var uriCallback: ValueCallback<Uri>? = null
    private var webViewClient: WebViewClient? = null
    private var webChromeClient: WebChromeClient? = null
    /**
     * Used for permissions, broadcasts, finishing and preferences. It is null before init and
     * after destroyWebView, so every use goes through a safe call.
     */
    protected var activity: BaseActivity<out ViewBinding>? = null
    private var userViewModel: UserSession? = null
    /**
     * Last value sent with the track key. destroyWebView writes it to TrackLogger if it is set.
     */
    private var trackName: String? = null
    /**
     * Only ever set to true, by the noKeepInStack key. After that, openModule and turnPage also
     * finish the activity.
     */
    private var shouldFinish = false
    /**
     * Makes the progress handler inject its scripts once per load. It is re-armed whenever
     * progress drops below 50.
     */
    var soundPending = true
    /**
     * Receives every bridge key that the when block in webJSExportAs does not handle, in the order
     * the listeners were added.
     */
    var jsCallListeners = ArrayList<JsCallListener>()
    var pageCallback: PageLoadListener? = null
    /**
     * Stack identifier for this page. It is passed to openWeb, suffixed with 1 for openModule, and
     * posted on the stack_close event.
     */
    var url: String? = null
    /**
     * Written by onPageStarted and read by the bridge method to check the page's origin. Volatile
     * makes the latest value visible to the reading thread.
     */
    @Volatile
    private var currentPageUrl: String? = null


    /**
     * desc:  针对web的事件做去重处理
     */
    var pageTitle: String? = null
    /**
     * Hash of key + data from the last accepted bridge call. It is compared with the next call to
     * detect a repeat.
     */
    var lastHash: Int = 0
    /**
     * ServerClock time of the last accepted call. Dropped calls do not update it, so the window is
     * measured from the last accepted call.
     */
    var lastTime: Long = 0
    /**
     * Length of the duplicate window in milliseconds. A repeat arriving after exactly this many
     * milliseconds is still dropped, because the check uses <=.
     */
    var dedupeIntervalMs: Int = 1000

    /**
     * Implemented by pages or hosts that handle bridge keys not covered in webJSExportAs.
     */
    interface JsCallListener {
        @Throws(JSONException::class)
        fun onJsCall(key: String, data: String)
    }

    interface PageLoadListener {
        fun onPageLoaded(webView: WebView, url: String)
    }

    /**
     * Only one load listener is kept; a later call replaces the earlier one.
     */
    fun setPageCall(pageCall: PageLoadListener) {
        pageCallback = pageCall
    }

    /**
     * Listeners are never removed here, so adding the same one twice makes it run twice for each
     * key.
     */
    fun addJsCall(jsCall: JsCallListener) {
        jsCallListeners.add(jsCall)
    }

    /**
     * 页面是否属于应用自身的站点（与 baseUrl 同域名，或本地页面）
     */
    private fun isAppOrigin(pageUrl: String?): Boolean {
        // A null or empty URL never counts as the app's own page.
        if (pageUrl.isNullOrEmpty()) return false
        val page = Uri.parse(pageUrl)
        // Local file pages are always treated as the app's own.
        if ("file".equals(page.scheme, true)) return true
        // If DataContext has no baseUrl, no remote page matches. Otherwise the hosts are compared
        // ignoring case, so a different subdomain does not match.
        val baseHost = Uri.parse(DataContext.getInstance().baseUrl ?: return false).host
        val pageHost = page.host
        return !pageHost.isNullOrEmpty() && pageHost.equals(baseHost, true)
    }

    /**
     * 注入上下文
     */
    private fun injectJsBridge(webView: WebView) {
        // Exposes JsBridge to page scripts as the global webFn. destroyWebView removes it by the
        // same name.
        webView.addJavascriptInterface(JsBridge(webView), "webFn")
    }

    /**
     * 针对web中单独的逻辑处理 这边统一抽取出来
     */
    inner class JsBridge(private val webView: WebView) {

        /**
         * Called by page scripts as webFn.webJSExportAs(key, data). The filters run in this order:
         * origin check, duplicate check, logging, then the switch on key.
         */
        @JavascriptInterface
        @Throws(JSONException::class)
        fun webJSExportAs(key: String, data: String) {
            // Uses the URL recorded at page start, not the URL of the caller, to decide whether
            // the page is the app's own.
            if (!isAppOrigin(currentPageUrl)) return
            val hash = (key + data).hashCode()
            // Example: the same key and data at 5000 ms and again at 5800 ms gives a gap of 800,
            // which is within 1000, so the second call is dropped. A third call at 6200 ms gives a
            // gap of 1200 and is accepted.
            val dupWithinWindow = (hash == lastHash) && ((com.telveria.lib_base.utils.time.ServerClock.now() - lastTime) <= dedupeIntervalMs)
            if (dupWithinWindow) {
                com.telveria.log.LogStore.appendLog("title= $pageTitle" + ",Key=" + key + ",data=" + data + ",stack=" + url + " 被拦截了")
                return
            }
            // The window restarts only for accepted calls.
            lastTime = com.telveria.lib_base.utils.time.ServerClock.now()
            lastHash = hash
            LogUtils.logDebug(url, this.webView, key, data)


            com.telveria.log.LogStore.appendLog("title= $pageTitle" + ",Key=" + key + ",data=" + data + ",stack=" + url)
            when (key) {
                ACTION_RETURN_TO_LOGIN -> {
                    handleReturnLogin()
                }
                // Only sets the flag. It takes effect on a later openModule or turnPage, so the
                // page must send this key first.
                ACTION_NO_KEEP_IN_STACK -> {
                    shouldFinish = true
                }
                ACTION_SAVE_FILE -> {
                    // A null result from parsing the JSON ends handling without a message.
                    val saveFileBean = GsonUtils.fromJson(data, SaveFileBean::class.java)
                    if (saveFileBean == null) return
                    // saveFile runs only from the permission callback, so nothing is written
                    // unless the storage permissions are handled.
                    activity?.permissions(
                            arrayOf("android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"), {
                        saveFile(saveFileBean)
                    })
                }
                ACTION_OPEN_MODULE -> {
                    // Opens data as a new web page. The parent id is url + "1", or null when url
                    // is empty.
                    EntryPointHolder.getEntryPoint().getWebHost().openWeb(data, url.takeIf { !it.isNullOrEmpty() }?.let { url + "1" })
                    // Posts this page's id on stack_close unless it equals the value of STACK_KEY.
                    // closeAllModule posts that value itself.
                    if (url != "_stack_") {
                        LiveEventBus.get("stack_close", String::class.java).post(url)
                    }
                    if (shouldFinish) activity?.finish()
                }
                ACTION_CLOSE_ALL_MODULE -> {
                    // Posts STACK_KEY rather than a page id, so listeners can tell closing all
                    // modules apart from closing one page.
                    LiveEventBus.get("stack_close", String::class.java).post(STACK_KEY)
                }
                // Opens data as a new page and passes this page's url as its parent, then finishes
                // the activity only if noKeepInStack came earlier.
                ACTION_TURN_PAGE -> {
                    reportUrl(data)
                    if (shouldFinish) activity?.finish()
                }
                ACTION_TOAST -> {//toast显示...
                    ToastManager.show(data)
                }
                ACTION_TRACK -> {//记录当前页面的name
                    trackName = data
                }
                else -> {
                    // Unknown keys, including most constants in the companion object, are handled
                    // only by these listeners.
                    jsCallListeners.forEach {
                        it.onJsCall(key, data)
                    }
                }

            }

        }
    }

    /**
     * Handles only image/jpeg payloads whose dataType is url. Any other dataType under image/jpeg
     * does nothing.
     */
    fun saveFile(bean: SaveFileBean) {
        // The type is lowercased first, so IMAGE/JPEG also matches. A null type goes to the else
        // branch.
        when (bean.type?.lowercase()) {
            "image/jpeg" -> {
                // The target is a fresh file named by a random UUID in a subfolder of the public
                // Pictures directory, so saves never overwrite each other.
                val filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/青禾/" + UUID.randomUUID() + ".jpg"
                val file = File(filePath)
                if (!file.exists()) file.parentFile?.mkdirs()
                // The download runs on a cached worker thread. The folder is created before that,
                // on the calling thread.
                runOnCachedThread {
                    if (bean.dataType == "url") {
                        var sink: BufferedSink? = null
                        var source: BufferedSource? = null
                        try {
                            val dataUrl = URL(bean.data)
                            // Only http and https URLs are fetched. Any other protocol throws and
                            // is reported with the failure toast.
                            if (!dataUrl.protocol.equals("http", true) && !dataUrl.protocol.equals("https", true)) {
                                throw IllegalArgumentException("unsupported url")
                            }
                            val `is` = dataUrl.openConnection().getInputStream()
                            if (!file.exists()) file.createNewFile()
                            sink = file.sink().buffer()
                            source = `is`.source().buffer()
                            // Copies the stream in 10240-byte chunks until read returns -1.
                            val bytes = ByteArray(10240)
                            var len = source.read(bytes)
                            while (len != -1) {
                                sink.write(bytes, 0, len)
                                len = source.read(bytes)
                            }

                            // Asks the media scanner to index the new file so it shows up in the
                            // gallery.
                            val appDir = Uri.fromFile(file)
                            activity?.sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", appDir))
                            ToastManager.show("已保存图片至本地相册")
                        } catch (e: Exception) {
                            ToastManager.show("保存失败，请重新尝试")
                        } finally {
                            // Closing happens in finally, so both streams are closed after success
                            // and after failure. Close errors are only printed.
                            try {
                                sink?.close()
                                source?.close()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                }
            }
            else -> {
                val filePath = activity?.getExternalFilesDir(null)?.absolutePath + "/青禾/"
                File(filePath)
            }
        }
    }


    /**
     * Created once and reused on later calls. Subclasses can override this to supply their own
     * client.
     */
    protected open fun createWebViewClient(): WebViewClient? {
        if (webViewClient == null) {
            webViewClient = PageWebViewClient(mWebView)
        }
        return webViewClient
    }

    /**
     * Same lazy creation as the page client. destroyWebView clears the stored instance.
     */
    protected fun createWebChromeClient(): WebChromeClient {
        if (webChromeClient == null) {
            webChromeClient = CustomWebChromeClient(mWebView)
        }
        return webChromeClient!!
    }


    /**
     * Keeps the WebPageView's loading and error views in step with navigation. It also injects the
     * app flags and login data into each page.
     */
    open inner class PageWebViewClient
    /**
     * 构造方法
     *
     * @param mWebView 页面引用
     */
    (protected val mWebView: WebPageView<*>) : WebViewClient() {

        private var loadError = true

        // Each new load records its URL for the bridge origin check and clears the previous error
        // flag, so an earlier failure does not hide this page.
        override fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(webView, url, favicon)
            currentPageUrl = url

            mWebView.setLoadError(false)
            mWebView.showLoadings()
            LogUtils.logDebug("onPageStarted当前url: $url")


            // Defines and runs setType, which sets window.xyAppType to android. The same script is
            // run again at finish and at progress milestones.
            webView.loadUrl("javascript:function setType(){\n" +
                    "            window.xyAppType = \"android\";\n" +
                    "        }; setType()")
        }

        // The WebView is shown only if no error was flagged during this load. Then the load
        // listener is told, and the flags and login data are written into the page.
        override fun onPageFinished(webView: WebView, s: String) {
            super.onPageFinished(webView, s)

            // Posts the finished URL to the UserSession toast LiveData when a session was given to
            // init.
            userViewModel?.getToast()?.postValue(s)
            mWebView.hideLoading()
            if (!mWebView.getLoadError()) {
                mWebView.hideError()
                mWebView.getWebView()?.visibility = View.VISIBLE
            }
            pageCallback?.onPageLoaded(webView, s)

            LogUtils.logDebug("当前url: $s")
            webView.loadUrl("javascript:function setType(){\n" +
                    "            window.xyAppType = \"android\";\n" +
                    "        }; setType()")

            // soundFlag is 1 unless isTeacher holds exactly false. A null session or a null value
            // also gives 1.
            webView.loadUrl("javascript: localStorage.setItem('soundFlag', ${(if (userViewModel?.isTeacher()?.value != false) 1 else 0)});")
            // Tokens are written only while logged in and only for pages that pass the same origin
            // check as the bridge.
            if (accountService.loginStatus.value == true && isAppOrigin(s)) {
                val token = accountService.tokenLiveData.value
                val refresh_token = accountService.refreshTokenLiveData.value
                val appPrefs = SharedCacheUtils.getInstance(activity)
                // Stores the access token, refresh token and the cached user id under fixed
                // localStorage keys that the pages read.
                webView.loadUrl("javascript: localStorage.setItem('salt-classes-token', '$token');localStorage.setItem('salt-classes-refresh_token', '$refresh_token');localStorage.setItem('salt-classes-user_id', '${appPrefs.id}');")
                // Calls the page's setAppInfo only if it is defined. The && guard stops a script
                // error on pages without it.
                webView.loadUrl("javascript:setAppInfo&&setAppInfo('{\"xyAppType\":\"android\",\"token\":\"$token\"}')")

            }

        }

        // Payment and chat scheme links are handed to external apps. Other non-http links are left
        // to the WebView, and http links get client=android added before reaching super.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            LogUtils.logDebug("shouldOverrideUrlLoading", url)

            // Returning true means the WebView does not load the link itself, whether or not the
            // external app could be started.
            if (url.startsWith("weixin://")) {
                try {
                    // 防止微信未安装的异常
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    ToastManager.show("未安装微信")
                }

                return true
            }
            // Any URL starting with alipay is handed to an external app. If no app can open it,
            // the error is ignored without a message.
            if (url.startsWith("alipays://") || url.startsWith("alipay")) {
                try {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                }

                return true
            }

            // Because this tests the prefix http, https URLs also pass through to the parameter
            // step.
            if (!url.startsWith("http") && !url.startsWith("https")) {
                return false
            }
            // Picks ? or & depending on whether the URL already has a query. Example: a URL ending
            // in ?id=2 gets &client=android added.
            val params = if (url.contains("?")) "&client=android" else "?client=android"
            return super.shouldOverrideUrlLoading(view, url + params)
        }

        // Older error callback. Any error sets the error flag, which keeps onPageFinished from
        // showing the WebView again.
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            mWebView.setLoadError(true)
            mWebView.hideLoading()
            LogUtils.logError("errorCode==$errorCode failingUrl==$failingUrl")
            // Only DNS, connection and timeout failures switch to the error view and hide the
            // WebView. Other codes leave the current view as it is.
            if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT) {
                ToastManager.showIfEnabled("errorCode==$errorCode")
                mWebView.showError()
                mWebView.getWebView()?.visibility = View.GONE
            }
        }

        // Request-based error callback. It applies the same rules as the older overload.
        override fun onReceivedError(webView: WebView, webResourceRequest: WebResourceRequest, webResourceError: WebResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError)
            mWebView.setLoadError(true)
            mWebView.hideLoading()
            val errorCode = webResourceError.errorCode
            LogUtils.logError("errorCode==$errorCode failingUrl==${webResourceRequest.url}")
            if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT) {
                ToastManager.showIfEnabled("errorCode==$errorCode")
                mWebView.showError()
                mWebView.getWebView()?.visibility = View.GONE
            }
        }


    }


    /**
     * Handles title, progress, file choosers and fullscreen events for the WebView.
     */
    open inner class CustomWebChromeClient
    /**
     * 构造方法
     *
     * @param mWebView 页面引用
     */
    (private val mWebView: WebPageView<*>) : WebChromeClient() {

        // Stores the title for the bridge log lines and shows it in the WebPageView.
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            pageTitle = title
            mWebView.setTitle(title)
        }

        // Progress runs from 0 to 100. At 100 the loading view is hidden, even if onPageFinished
        // has not run yet.
        override fun onProgressChanged(webView: WebView, newProgress: Int) {
            super.onProgressChanged(webView, newProgress)
            if (newProgress == 100) {

                mWebView.hideLoading()
                if (!mWebView.getLoadError()) {
                    mWebView.hideError()
                    mWebView.getWebView()?.visibility = View.VISIBLE
                }
                webView.loadUrl("javascript:function setType(){\n" +
                        "            window.xyAppType = \"android\";\n" +
                        "        }; setType()")
            }
            // Example: progress 10, 60, 90, 100 injects once, at 90. A new load that reports 20
            // re-arms the flag.
            if (newProgress < 50) {
                soundPending = true
            }

            // This guard injects the flags and tokens once, while the page is still loading, ahead
            // of onPageFinished.
            if (newProgress > 80 && soundPending) {
                soundPending = false

                webView.loadUrl("javascript:function setType(){\n" +
                        "            window.xyAppType = \"android\";\n" +
                        "        }; setType()")
                webView.loadUrl("javascript: localStorage.setItem('soundFlag', ${(if (userViewModel?.isTeacher()?.value != false) 1 else 0)});")
                // This check uses webView.url, not currentPageUrl, to decide whether the page is
                // the app's own.
                if (accountService.loginStatus.value == true && isAppOrigin(webView.url)) {
                    val token = accountService.tokenLiveData.value
                    val refresh_token = accountService.refreshTokenLiveData.value
                    val appPrefs = SharedCacheUtils.getInstance(activity)
                    webView.loadUrl("javascript: localStorage.setItem('salt-classes-token', '$token');localStorage.setItem('salt-classes-refresh_token', '$refresh_token');localStorage.setItem('salt-classes-user_id', '${appPrefs.id}');")
                }
            }

        }

        // Stores the single-Uri callback and lets the WebPageView open its chooser. The result
        // must come back through uriCallback.
        override fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String?, capture: String?) {
            super.openFileChooser(valueCallback, acceptType, capture)
            uriCallback = valueCallback
            mWebView.showFileChooser()
        }

        // Returning true tells the WebView that the app owns the request. filePathCallback must
        // later be answered, or cleared with releaseCallbacks.
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams?): Boolean {
            this@WebViewManager.filePathCallback = filePathCallback
            mWebView.showFileChooser()
            return true
        }


        /**
         * 全屏播放网络视频监听
         *
         */
        override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
            ToastManager.show("进入全屏")
        }

        override fun onHideCustomView() {
            ToastManager.show("退出全屏")

        }

        @Suppress("DEPRECATION")
        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            return super.onJsConfirm(view, url, message, result)
        }

    }


    /**
     * Call this once, before loading pages. It binds the activity and session, attaches the
     * clients, sets options, starts watching the token and registers the bridge.
     */
    open fun init(context: BaseActivity<out ViewBinding>, owner: LifecycleOwner?, userViewModel: UserSession? = null) {
        activity = context
        this.userViewModel = userViewModel

        val webView = mWebView.getWebView()
        // Turns off remote debugging of web contents for all WebViews in the process.
        WebView.setWebContentsDebuggingEnabled(false)
        if (webView is WebView) {
            webView.webViewClient = createWebViewClient()
            webView.webChromeClient = createWebChromeClient()

            // Settings are applied only when the held view really is a WebView.
            webView.settings.apply {
                // Every load skips the HTTP cache, so pages always come from the network.
                cacheMode = WebSettings.LOAD_NO_CACHE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //MIXED_CONTENT_COMPATIBILITY_MODE MIXED_CONTENT_ALWAYS_ALLOW MIXED_CONTENT_NEVER_ALLOW
                    mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }
                domStorageEnabled = true
                // 8192 * 1024 gives an app cache limit of 8,388,608 bytes, or 8 MB, stored in the
                // application cache directory.
                setAppCacheMaxSize(8192 * 1024L)
                val appCachePath = context.applicationContext.cacheDir.absolutePath
                setAppCachePath(appCachePath)
                allowFileAccess = true
                setAppCacheEnabled(true)
                setDatabaseEnabled(true)
                javaScriptEnabled = true
               setUseWideViewPort(true)
               setLoadWithOverviewMode(true)

                setSupportZoom(false)
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            }
        }


        // On each token change, the token values are written to an app-origin page and the page is
        // then reloaded, so it picks up the new login state. Null values become empty strings.
        owner?.observe(accountService.tokenLiveData) {
            val token = accountService.tokenLiveData.value ?: ""
            val refresh_token = accountService.refreshTokenLiveData.value ?: ""
            if (isAppOrigin(webView.url)) {
                webView.loadUrl("javascript: localStorage.setItem('salt-classes-token', '$token');localStorage.setItem('salt-classes-refresh_token', '$refresh_token');")
            }
            reloadPage()
        }?.observe(userViewModel?.isTeacher()) { }
        // Registers the bridge after the clients are set, so the page can call webFn.
        injectJsBridge(webView)
    }

    fun loadJs(js: String) {
        mWebView.getWebView().loadUrl(js)
    }

    fun reloadPage() {
        mWebView.getWebView().reload()
    }

    /**
     * Opens url in a new web page with this page's url as its parent.
     */
    fun reportUrl(url: String) {
        EntryPointHolder.getEntryPoint().getWebHost().openWeb(url, this.url)
    }

    /**
     * Handles the returnToLogin key by logging out through AccountService.
     */
    fun handleReturnLogin() {
        LogUtils.logDebug("lmz: onReturnLogin")
        accountService.logout()
    }

    /**
     * Decodes the image file in two passes. The first reads only the dimensions, and the second
     * decodes it smaller before compressing it to about size KB.
     */
    fun decodeSampledBitmap(pathName: String?, width: Float, height: Float, size: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(pathName, options /*  injustdecodebounds = true 表示将options对象的值返回 */)
        options.inJustDecodeBounds = false

        val yb = options.outWidth // 获取图片宽度
        val gb = options.outHeight // 获取图片的高度
        // The ratios are truncated to integers. Example: a 4000x3000 image with a 1000x1000 target
        // gives 4 and 3.
        val be1 = (yb / width).toInt()
        val be2 = (gb / height).toInt()
        // The larger ratio wins and is never below 1. The example above uses 4, giving about
        // 1000x750.
        var be = if (be1 < be2) be2 else be1
        be = if (be > 1) be else 1
        options.inSampleSize = be

        val bitmap = BitmapFactory.decodeFile(pathName, options)
        return compressBitmap(bitmap, size)
    }


    /**
     * 方法描述：压缩bitmap

     * @param image bitmap
     *
     * @return Bitmap
     */
    fun compressBitmap(image: Bitmap, size: Int): Bitmap? {
        // Starts at JPEG quality 100 and lowers it by 10 until the encoded size, in whole KB, is
        // at most size. Example: 300 KB at 100 with size 200 retries at 90, then 80, and so on.
        val baos = ByteArrayOutputStream()
        var options = 100
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        while (baos.toByteArray().size / 1024 > size) {
            baos.reset()
            options -= 10
            image.compress(Bitmap.CompressFormat.JPEG, options, baos)
        }
        // Returns a new Bitmap decoded from the final JPEG bytes. The input bitmap is left
        // unchanged.
        return BitmapFactory.decodeStream(ByteArrayInputStream(baos.toByteArray()), null, null)
    }


    /**
     * 方法描述：从Bitmap中保存图片

     * @param bm Bitmap对象
     *
     * @param filePath jpg或png图片保存路径
     * @return true:成功 false:失败
     */
    fun saveBitmap(bm: Bitmap, filePath: String): Boolean {
        // Any exception while creating or writing the file makes the method return false.
        try {
            val file = File(filePath)
            file.deleteOnExit()
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            val bos = BufferedOutputStream(FileOutputStream(file))
            var isSuccess = false
            // A path ending in .png, in any case, is written as PNG. Every other path is written
            // as JPEG at quality 100.
            isSuccess = if (filePath.lowercase(Locale.getDefault()).endsWith(".png")) {
                bm.compress(Bitmap.CompressFormat.PNG, 100, bos)
            } else {
                bm.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            }
            bos.flush()
            bos.close()
            return isSuccess
        } catch (e: Exception) {
            return false
        }

    }

    /**
     * 释放回调
     */
    fun releaseCallbacks() {
        // Answers any pending chooser with null, which tells the WebView that no file was picked,
        // then drops the callback so it is not answered twice.
        filePathCallback?.let {
            it.onReceiveValue(null)
            filePathCallback = null
        }
        uriCallback?.let {
            it.onReceiveValue(null)
            uriCallback = null

        }

    }

    /**
     * Call this last. It detaches the bridge and clients, destroys the WebView, then writes the
     * tracked page name. Any exception goes to CrashReport.
     */
    fun destroyWebView() {
        try {
            // Removes the bridge and stops loading before destroy, so the page cannot call native
            // code during teardown.
            mWebView.getWebView().removeJavascriptInterface("webFn")
            mWebView.getWebView().stopLoading()
            mWebView.getWebView().removeAllViewsInLayout()
            mWebView.getWebView().removeAllViews()
            webChromeClient = null
            mWebView.getWebView().webChromeClient = null
            webViewClient = null
            mWebView.getWebView().webViewClient = null
            userViewModel = null
            filePathCallback = null
            activity = null
            mWebView.getWebView().destroy()
            // The track is written only if the page sent a track key during its life.
            trackName?.let {
                TrackLogger.writeTrack(it)
            }
        } catch (e: Exception) {
            // Errors during teardown are reported to CrashReport and not rethrown.
            CrashReport.postCatchedException(e)
        }
    }


    companion object {


        /**
         * Posted on stack_close by closeAllModule. openModule skips posting when a page's url
         * equals this value.
         */
        const val STACK_KEY = "_stack_"
        const val ACTION_SHOW_DIALOG = "showDialog"
        const val ACTION_BLOCK_CLOSE_SHOW_DIALOG = "blockCloseShowDialog"
        const val ACTION_JS_CALL_DI = "jsCallDi"
        const val ACTION_NO_KEEP_IN_STACK = "noKeepInStack"
        const val ACTION_RETURN_TO_LOGIN = "returnToLogin"
        const val ACTION_TOAST = "toast"

        /**
         * 记录页面（埋点当前页面）
         */
        const val ACTION_TRACK = "track"
        const val ACTION_CLOSE_PAGE = "closePage"


        /**
         * 保持屏幕常亮
         */
        const val ACTION_KEEP_SCREEN_ON = "keep_screen_on"
        /**
         * 开始录制
         */
        const val ACTION_START_RECORD = "startRecord"
        const val ACTION_END_RECORD = "endRecord"

        /**
         * 再次录制
         */
        const val ACTION_RE_RECORD = "reRecord"
        const val ACTION_LISTEN_RELOAD = "listenReload"
        const val ACTION_CLOSED_POST_RELOAD = "closedPostReload"
        const val ACTION_GET_VIDEO_INFO = "getVideoInfo"


        /**
         * 打开模块
         */
        const val ACTION_OPEN_MODULE = "openModule"
        /**
         * 关闭模块
         */
        const val ACTION_CLOSE_MODULE = "closeModule"
        const val ACTION_BACK_CLOSE_MODULE = "backCloseModule"


        const val ACTION_TURN_PAGE = "turnPage"
        /**
         * toolbar渲染
         */
        const val ACTION_INIT_TOOLBAR = "initToolbar"
        const val ACTION_CHANGE_BACK_ICON = "changeBackIcon"
        const val ACTION_SHOW_TOOL_BAR = "showToolBar"
        const val ACTION_SHOW_SHARE_DIALOG_WITH_PICTURE = "showShareDialogWithPicture"
        /**
         * 拉起分享
         */
        const val ACTION_SHOW_SHARE_DIALOG = "showShareDialog"
        /**
         * 方法描述：关闭所有模块
         */
        const val ACTION_CLOSE_ALL_MODULE = "closeAllModule"
        const val ACTION_BACK_CLOSE_ALL_MODULE = "backCloseAllModule"


        /**
         * Turns a possibly relative page path into a full URL tagged with client=android. A null
         * path gives an empty string.
         */
        fun buildUrl(url: String?): String {
            if (url == null) return ""
            var stackUrl = url
            if (!stackUrl.startsWith("http", true) && !stackUrl.startsWith("file:///", true)) {
                // Only one leading slash is removed. Example: /course/list?id=3 becomes baseUrl +
                // course/list?id=3.
                if (stackUrl.startsWith("/")) stackUrl = stackUrl.replaceFirst("/".toRegex(), "")
                stackUrl = DataContext.getInstance().baseUrl + stackUrl
            }
            // The tag is skipped if client appears anywhere in the URL. Otherwise it is added with
            // ? or &, so the example above ends with &client=android.
            if (!stackUrl.contains("client")) {
                stackUrl += if (!stackUrl.contains("?")) "?client=android" else "&client=android"
            }
            return stackUrl
        }

        const val ACTION_SET_TOOLBAR_THEME = "setToolbarTheme"
        const val ACTION_SAVE_FILE = "saveFile"
        const val ACTION_SHOW_NAVIGATION_RIGHT_ITEM = "showNavigationRightItem"

        const val ACTION_TURN_NATIVE = "turnNative"


    }


}
