/*
 * Hosts a web page in a WebView and links it to native features. initData builds the URL and stack
 * key. initWebView then sets up WebViewManager, wraps the clients present after its init, and
 * loads the page. JsMessageHandler.onJsCall routes named actions from page scripts to sharing,
 * dialogs, toolbar setup, recording hooks and file upload. Native code reaches the page through
 * evaluateJavascript probes and "javascript:" URLs. Pages in a chain close each other through the
 * "stack_close" event, keyed by the stack string. File uploads park a callback on
 * webViewConfig.filePathCallback, which onActivityResult answers once and then clears.
 */
package com.telveria.web

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.base.callback.TimeRangeListener
import com.telveria.base.model.SubscribeMsgBean
import com.telveria.base.permission.PermissionHandler
import com.telveria.base.service.account.AccountService
import com.telveria.base.social.ShareDialogHost
import com.telveria.base.social.SocialActions
import com.telveria.base.stats.StatsReporter
import com.telveria.base.user.UserSession
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.utils.FileUriUtils
import com.telveria.lib_base.utils.GsonUtils
import com.telveria.lib_base.utils.LogUtils
import com.telveria.lib_base.utils.loadImage
import com.telveria.lib_base.utils.time.ServerClock
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.web.bean.ImageShareBean
import com.telveria.web.bean.JsCallBean
import com.telveria.web.bean.RewardBean
import com.telveria.web.bean.ShareBean
import com.telveria.web.bean.ToolbarBean
import com.telveria.web.bean.WebDialogBean
import com.telveria.web.bean.WithDrawBean
import com.telveria.web.databinding.WebActivityWebviewBinding
import com.telveria.web.dialog.ImageUploadDialog
import com.telveria.web.dialog.WebDialog
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.json.JSONObject

/**
 * Implements WebPageView, so its callers can drive the loading layout, the error layout, the title
 * and the file chooser through the overrides near the end.
 */
@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity<WebActivityWebviewBinding>(BindingInflater), WebPageView<WebView> {

    /**
     * Holds dialog and subscription state that the observers registered in initAction and initData
     * read.
     */
    val webViewModel: WebViewModel by viewModels()

    /**
     * Used only by the getVideoInfo action, which passes it the parsed video fields and this
     * page's stack.
     */
    @Inject
    lateinit var playerService: StatsReporter

    /**
     * Used only by exchangeXyReward, which calls showTimeRange with the two parsed ids.
     */
    @Inject
    lateinit var couponProvider: TimeRangeListener

    /**
     * Used only by the withdraw action, which passes the parsed amount and ids to
     * requestPermissions.
     */
    @Inject
    lateinit var withdrawService: PermissionHandler

    @Inject
    lateinit var shareProvider: ShareDialogHost

    /**
     * Used for shareTo in initAction and for launchApp in addTutorWeChart.
     */
    @Inject
    lateinit var wxProvider: SocialActions

    @Inject
    lateinit var settingProvider: UserSession

    @Inject
    lateinit var accountService: AccountService

    /**
     * Assigned in initWebView, which initData calls. onDestroy and every upload path use it after
     * that point.
     */
    lateinit var webViewConfig: WebViewManager

    /**
     * Set by navigateBack when the WebView has no history left. Once true, later back presses
     * return early and onDestroy skips the closeTopPage cleanup.
     */
    private var exitMark: Boolean = false

    // 是否页面加载完成
    private var isWebViewLoadFinish = false
    /**
     * Armed by the listenReload action. The next onResume clears it and probes the function named
     * in jsReloadFunction once.
     */
    private var reloadEnabled: Boolean = false

    private var jsReloadFunction: String? = null

    /**
     * Key for this page in a chain of web pages. A "stack_close" event with value v finishes every
     * page whose stack starts with v. For example, stack "a/b" closes on "a" but not on "b".
     */
    private var stack: String = ""

    /**
     * Holds the last value from the keep_screen_on action. The window flag, not this field, is
     * what keeps the screen on.
     */
    private var keepScreenOn: Boolean = false

    /**
     * Set by backCloseModule. When this page finishes, onDestroy clears session storage, probes
     * closeTopPage and posts this page's stack on stack_close.
     */
    private var postStackOnDestroy = false
    /**
     * Set by backCloseAllModule. When finishing, onDestroy posts "0", which closes every open page
     * whose stack starts with "0".
     */
    private var postStackMarker: Boolean = false

    /**
     * Set by closedPostReload. onDestroy then posts "reload" on the "webview" event.
     */
    private var isBackPostReload = false
    private var webUrl: String = ""

    override fun initView() {
    }

    /**
     * Observers are tied to this activity's lifecycle, so events are delivered only while it is
     * alive.
     */
    override fun initAction() {
        // Subscription data loaded by the binding action goes to shareTo with its scene, template
        // id and reserved value.
        webViewModel.subscribeLiveData().observe(this) {
            wxProvider.shareTo(this, it.scene, it.templateId, it.reserved)
        }
        // After the message is sent, the launch intent for the package named here is started. A
        // null intent, meaning the package is absent, is skipped.
        LiveEventBus.get("subscribeMsg", SubscribeMsgBean::class.java).observe(this) {
            webViewModel.sendSubscribeMsg(it)
            packageManager.getLaunchIntentForPackage("com.tencent.mm")?.let { startActivity(it) }
        }
        LiveEventBus.get("stack_close", String::class.java).observe(this) {
            if (stack.startsWith(it)) finish()
        }
        // Each posted string runs as script in the page.
        webViewModel.stringLiveData().observe(this) { binding.mainWebView.loadUrl("javascript:$it") }
        // Fills the {} placeholder in the callback from the last jsCallDi call with the list's
        // JSON. For example, cb "onUrls({})" with one URL runs onUrls([...]). Empty lists are
        // dropped.
        webViewModel.urlListLiveData().observe(this) {
            if (it.isNotEmpty()) binding.mainWebView.loadUrl("javascript:${jsCallBean?.cb?.replace("{}", GsonUtils.toJson(it) ?: "")}")
        }
    }

    /**
     * Passed to requestAudioFocus in initWebView. Focus changes are ignored.
     */
    private val mListener = object : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(arg0: Int) {
        }
    }

    override fun onResume() {
        // The flag is cleared before the probe, so the reload hook runs once per listenReload. The
        // probe is posted to the WebView's queue rather than run inline.
        if (reloadEnabled) {
            reloadEnabled = false
            binding.mainWebView.post {
                withFunction("${jsReloadFunction}()")
            }
        }
        super.onResume()
    }

    override fun onDestroy() {
        // Each branch acts only when isFinishing is true, so a destroy without finishing sends no
        // close events to other pages.
        if (postStackMarker) {
            //页面容错
            if (isFinishing) {
                LiveEventBus.get("stack_close", String::class.java).post("0")
            }
        }

        if (postStackOnDestroy) {
            if (!exitMark) {
                //页面容错
                if (isFinishing) {
                    // These page calls must come before destroyWebView below, while the WebView
                    // still exists.
                    binding.mainWebView.loadUrl("javascript:sessionStorage.clear();")
                    withFunction("closeTopPage()")
                    LiveEventBus.get("stack_close", String::class.java).post(stack.toString())
                }
            }
        }
        if (isBackPostReload) {
            LiveEventBus.get("webview", String::class.java).post("reload")
        }
        // Releases the WebView after all page calls above. super.onDestroy follows.
        webViewConfig.destroyWebView()
        super.onDestroy()
    }

    override fun initData() {
        // The raw URL extra is passed through WebViewManager.buildUrl. A missing stack extra falls
        // back to STACK_KEY. stack must be set before initWebView copies it into
        // webViewConfig.url.
        val webUrl = WebViewManager.buildUrl(intent.getStringExtra("url"))
        stack = intent.getStringExtra("stack") ?: WebViewManager.STACK_KEY
        initWebView(webUrl)

        // Each posted bean opens a WebDialog. onBackPressed also reposts the blocking bean through
        // this same LiveData.
        webViewModel.dialogLiveData().observe(this) {
            WebDialog.show(it, supportFragmentManager)
        }
    }

    /**
     * 返回事件,优先返回上一页面, 否则如下：
     * nativeExit（'1'）表示其他情况，backbutton调用js函数
     */
    private fun navigateBack() {
        // Once exitMark is set, the activity is already finishing, so repeated presses do nothing.
        if (exitMark) return
        if (!binding.mainWebView.canGoBack()) {
            exitMark = true
            finish()
            return
        }
        // With more than two history entries, the entry just before the current one is checked.
        // For example, size 3 and currentIndex 2 checks index 1. A URL containing nativeExit=1
        // there marks that going back would leave the module, so the page finishes instead.
        val history = binding.mainWebView.copyBackForwardList()
        if (history.size > 2) {
            val item = history.getItemAtIndex(history.currentIndex - 1)
            if (item != null && item.url.contains("nativeExit=1")) {
                //清除点击返回会断开的那一页
                binding.mainWebView.loadUrl("javascript:sessionStorage.clear();")
                finish()
            } else {
                //模拟返回SPA跳转
                runOnUiThread(BackRunnable())
            }
        } else {
            //模拟返回SPA跳转
            runOnUiThread(BackRunnable())
        }
    }

    /**
     * 用js方法调用
     */
    private fun withFunction(js: String?) {
        // The expression is placed inside typeof, so evaluating the probe calls it. The probe
        // returns the expression text when the result is defined, or "null". Only the imageUpload
        // branch acts on the reply. It loads the function with the camera path as its argument, so
        // "upload()" with /p.jpg becomes upload("/p.jpg"). It then empties the path so the path is
        // sent only once.
        binding.mainWebView.evaluateJavascript(
            """
                        (function(){
                        if(typeof $js != "undefined"){
                            return "$js";
                        }else{
                            return"null"
                        }
                        })()
                        """.trimIndent()
        ) { value ->
            if (value != "null") {
                if (jsCallBean?.type == "imageUpload") {
                    if (!TextUtils.isEmpty(mCameraFilePath)) {
                        binding.mainWebView.loadUrl(
                            "javascript:${js?.removeSuffix("()")}(\"$mCameraFilePath\")"
                        )
                        mCameraFilePath = ""
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // While a blocking dialog bean is set, back reposts it to reopen its dialog and never
        // navigates. Back stays blocked for as long as the view model keeps dialogBean set.
        if (webViewModel.dialogBean != null) return webViewModel.dialogLiveData().postValue(webViewModel.dialogBean)
        navigateBack()
    }

    /**
     * Order matters here. The clients present after webViewConfig.init are read back and wrapped,
     * so the wrappers must be installed after init and before the first loadUrl.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(webUrl: String) {
        this.webUrl = webUrl
        // Requests transient focus on the music stream, using the listener that ignores changes.
        val am = getSystemService(AUDIO_SERVICE) as AudioManager
        am.requestAudioFocus(
            mListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )
        //js调native监听
        webViewConfig = WebViewManager(this, accountService)
        webViewConfig.url = stack
        webViewConfig.init(this, this, settingProvider)
        webViewConfig.addJsCall(JsMessageHandler())
        webViewConfig.setPageCall(object : WebViewManager.PageLoadListener {
            override fun onPageLoaded(webView: WebView, url: String) {
            }

        })
        // 页面的标题、加载进度与 token 注入仍交给 webViewConfig 的回调处理
        val pageClient = binding.mainWebView.webViewClient
        val pageChromeClient = binding.mainWebView.webChromeClient
        // Title and progress go to the client that was set earlier. Only file choosing is handled
        // here.
        binding.mainWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(p0: WebView, p1: String) = pageChromeClient.onReceivedTitle(p0, p1)
            override fun onProgressChanged(p0: WebView, p1: Int) = pageChromeClient.onProgressChanged(p0, p1)
            override fun onShowFileChooser(
                p0: WebView?,
                p1: ValueCallback<Array<Uri>>?,
                p2: FileChooserParams?
            ): Boolean {
                // The callback is parked on the manager until onActivityResult or releaseCallbacks
                // answers it.
                webViewConfig.filePathCallback = p1
                val params: FileChooserParams? = p2
                val i: Intent? = params?.createIntent()
                // With no chooser intent, the upload dialog opens. With one, the picker starts
                // under FILE_CHOOSER_RESULT_CODE. If starting it fails, the callbacks are released
                // and false is returned.
                return if (i == null) {
                    getUploadDialog().show(
                        supportFragmentManager,
                        "imageUploadDialog"
                    )
                    true
                } else {
                    try {
                        startActivityForResult(i, FILE_CHOOSER_RESULT_CODE)
                        true
                    } catch (e: Exception) {
                        webViewConfig.releaseCallbacks()
                        false
                    }
                }
            }
        }
        // Page start, page finish and errors are forwarded to the earlier client. Only URL
        // overriding adds behaviour.
        binding.mainWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(p0: WebView, p1: String?, p2: Bitmap?) = pageClient.onPageStarted(p0, p1, p2)
            override fun onPageFinished(p0: WebView, p1: String) = pageClient.onPageFinished(p0, p1)
            override fun onReceivedError(p0: WebView, p1: WebResourceRequest, p2: WebResourceError) = pageClient.onReceivedError(p0, p1, p2)
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // The match ignores case, so "TEL:123" also opens the dialer and is consumed.
                // Every other URL goes to the earlier client.
                val urlL = url.lowercase()
                if (urlL.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
                return pageClient.shouldOverrideUrlLoading(view, url)

            }
        }
        binding.mainWebView.settings.setSupportZoom(true) //支持缩放，默认为true
        binding.mainWebView.settings.builtInZoomControls = true //设置内置的缩放控件
        binding.mainWebView.settings.useWideViewPort = true
        binding.mainWebView.loadUrl(webUrl)
        // The reload button loads the original built URL, not the page currently shown.
        binding.reloadButton.onClick { binding.mainWebView.loadUrl(webUrl) }

    }

    /**
     * Holds the last request from jsCallDi. Its type selects the upload branch in withFunction,
     * and its cb template is filled by the URL list observer.
     */
    private var jsCallBean: JsCallBean? = null

    /**
     * js call function
     *
     */
    inner class JsMessageHandler : WebViewManager.JsCallListener {
        /**
         * Registered through addJsCall. Each page message arrives as an action name plus a data
         * string, and actions not listed below are ignored.
         */
        val activity = this@WebViewActivity

        private fun handleJsCall(data: String?) {
            // Replaces the earlier request with whatever this parse returns. Only the imageUpload
            // type triggers anything: it opens the upload dialog.
            jsCallBean = GsonUtils.instance.fromJson2(data, JsCallBean::class.java)
            when (jsCallBean?.type) {
                "imageUpload" -> {
                    getUploadDialog().show(
                        supportFragmentManager,
                        "imageUploadDialog"
                    )
                }
            }
        }

        override fun onJsCall(action: String, data: String) {
            when (action) {
                //图片分享
                "showShareDialogWithPicture" -> {
                    if (data != null) {
                        // Shares only when the parsed image is non-empty. type and businessId pass
                        // through unchanged.
                        val imageShareBean: ImageShareBean? =
                            GsonUtils.instance.fromJson2(data, ImageShareBean::class.java)
                        if (!TextUtils.isEmpty(imageShareBean?.image) && (imageShareBean?.image?.length
                                ?: 0) > 0
                        ) {
                            shareProvider.showShareImageDialog(
                                imageShareBean?.image!!,
                                imageShareBean.type,
                                imageShareBean.businessId
                            )
                        }
                    }
                }
                //分享
                "showShareDialog" -> {
                    val shareBean = GsonUtils.instance.fromJson2(data, ShareBean::class.java)
                    var praticeType = ""
                    var shareBusId = ""
                    if (shareBean != null && shareBean.url != null) {
                        val webUri = Uri.parse(shareBean.url)
                        praticeType = webUri?.getQueryParameter("praticeType") ?: ""
                        shareBusId = webUri?.lastPathSegment ?: ""
                    }
                    shareProvider.showShareDialog(
                        shareBean?.url ?: "",
                        shareBean?.title ?: "",
                        shareBean?.text ?: "",
                        shareBean?.imageUrl ?: "",
                        praticeType,
                        shareBusId
                    )
                }
                "withdraw" ->
                    if (data != null) {
                        // A payload that parses to null does nothing.
                        val withDrawBean: WithDrawBean? =
                            GsonUtils.instance.fromJson2(data, WithDrawBean::class.java)
                        if (withDrawBean != null) {
                            withdrawService.requestPermissions(withDrawBean.amount, withDrawBean.ids)
                        }
                    }
                "addTutorWeChart" -> //绑定老师
                    if (!UMShareAPI.get(this@WebViewActivity)
                            .isInstall(this@WebViewActivity, SHARE_MEDIA.WEIXIN)
                    ) {
                        ToastManager.show("您未安装微信")
                    } else {
                        wxProvider.launchApp(
                            this@WebViewActivity,
                            "pages/index/index?url=$data"
                        )
                    }
                "binding" -> { //绑定
                    if (!UMShareAPI.get(this@WebViewActivity)
                            .isInstall(this@WebViewActivity, SHARE_MEDIA.WEIXIN)
                    ) {
                        ToastManager.show("您未安装微信")
                    } else {
                        // The loaded data reaches shareTo through the subscribe observer in
                        // initAction.
                        webViewModel.loadSubscribeData()
                    }
                }
                "showDialog" -> { //dialog
                    val webDialogBean =
                        GsonUtils.instance.fromJson2(data, WebDialogBean::class.java)
                    // Shown at once through the dialog observer set up in initData.
                    webViewModel.dialogLiveData().postValue(webDialogBean)
                }
                "blockCloseShowDialog" -> { //不可关闭的dialog
                    val webDialogBean =
                        GsonUtils.instance.fromJson2(data, WebDialogBean::class.java)
                    // Only stores the bean. The dialog appears when back is pressed, because
                    // onBackPressed turns each press into a repost.
                    webViewModel.dialogBean = webDialogBean
                }

                "closeModule" -> {//发送stack出栈事件，上一页面可以监听该stack的值
                    // Any page whose stack starts with this page's stack closes, including this
                    // page.
                    LiveEventBus.get("stack_close", String::class.java).post(stack)
                }
                "backCloseModule" -> { //关闭页面时清除sessionStorage
                    //执行关闭页面动作，onDestroy中处理
                    postStackOnDestroy = true
                }
                "backCloseAllModule" -> {
                    postStackMarker = true
                }
                "closedPostReload" -> { //关闭当前页面事件,并刷新首页
                    isBackPostReload = true
                }
                "closePage" -> //关闭当前活动
                    finish()
                "reRecord" -> {
                    // WebView calls are made on the UI thread. evaluateJavascript returns a
                    // JSON-encoded result, so a defined name arrives quoted, e.g.
                    // "\"recordReRecord\"". Trimming the quotes leaves recordReRecord, which is
                    // then called.
                    runOnUiThread(Runnable {
                        binding.mainWebView.evaluateJavascript(
                            """
                                    (function(){
                                    if(typeof recordReRecord != "undefined"){
                                        return "recordReRecord";
                                    }else{
                                        return"null"
                                    }
                                    })()
                                    """.trimIndent()
                        ) { value: String ->
                            if (value != "\"null\"") {
                                binding.mainWebView.loadUrl("javascript:${value.trim('"')}()")
                            }
                        }
                    })
                }
                //开始录制后调该事件
                "startRecord" -> {
                    // Same probe-then-call pattern as reRecord, for recordStart.
                    runOnUiThread(Runnable {
                        binding.mainWebView.evaluateJavascript(
                            """
                                    (function(){
                                    if(typeof recordStart != "undefined"){
                                        return "recordStart";
                                    }else{
                                        return"null"
                                    }
                                    })()
                                    """.trimIndent()
                        ) { value: String ->
                            if (value != "\"null\"") {
                                binding.mainWebView.loadUrl("javascript:${value.trim('"')}()")

                            }
                        }
                    })
                }
                //结束录制后调该事件
                "endRecord" -> {
                    // Same probe-then-call pattern as reRecord, for recordFinish.
                    runOnUiThread(Runnable {
                        binding.mainWebView.evaluateJavascript(
                            """
                                    (function(){
                                    if(typeof recordFinish != "undefined"){
                                        return "recordFinish";
                                    }else{
                                        return"null"
                                    }
                                    })()
                                    """.trimIndent()
                        ) { value: String ->
                            if (value != "\"null\"") {
                                binding.mainWebView.loadUrl("javascript:${value.trim('"')}()")
                            }
                        }
                    })
                }
                //监听刷新事件
                "listenReload" -> {
                    reloadEnabled = true
                    // data is taken as a bare function name. onResume later probes name() once.
                    jsReloadFunction = data
                }
                //js回调调用
                "jsCallDi" -> {
                    handleJsCall(data)
                }
                "keep_screen_on" -> {
                    // parseBoolean is true only for "true" in any case, so values like "1" or
                    // "yes" clear the flag.
                    keepScreenOn =
                        if (data != null) java.lang.Boolean.parseBoolean(data) else false
                    if (keepScreenOn) {
                        window.addFlags(
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        )
                    } else {
                        window.clearFlags(
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        )
                    }
                }
                "turnNative" -> {
                    LogUtils.log(data)
                    // Opens data as a VIEW intent. When no app can handle it, the exception is
                    // caught and nothing happens.
                    Uri.parse(data).let {
                        Intent(Intent.ACTION_VIEW, it).let {
                            try {
                                startActivity(it)
                            } catch (e: ActivityNotFoundException) {
                                // 没有可处理该链接的应用
                            }
                        }
                    }
                }
                //获取视频信息
                "getVideoInfo" -> {
                    if (data != null) {
                        // The opt getters turn missing keys into 0, an empty string or false. Text
                        // that is not a JSON object makes the JSONObject constructor throw
                        // JSONException.
                        JSONObject(data).apply {
                            val videoId = optInt("id")
                            val resourceUrl = optString("resourceUrl")
                            val videoTitle = optString("videoTitle")
                            val contentId = optInt("contentId")
                            val quizId = optInt("quizId")
                            val interactQuizId = optInt("interactQuizId")
                            val limitTime = optInt("limitTime")
                            val examFlag = optBoolean("examFlag");
                            playerService.report(videoId, resourceUrl, videoTitle, contentId, quizId, interactQuizId, limitTime, examFlag, stack)
                        }
                    }
                }
                //h5修改返回按钮icon
                "changeBackIcon" -> {
                    binding.toolbar.ivToobarBack.loadImage(data)
                }
                //设置toolBar颜色主题
                "setToolbarTheme" -> {
                    // The theme work is posted to the title view's queue together with the raw
                    // data.
                    binding.toolbar.tvToolbarTitle.post(Runnable {
                        ToolbarThemeRunnable(this, data).run()
                    })
                }
                //展示toolbar
                "showToolBar" -> {
                    binding.toolbar.clToolbar.post(Runnable {
                        // Only "1" shows the toolbar. Any other value hides it.
                        if (data == "1")
                            binding.toolbar.clToolbar.show()
                        else
                            binding.toolbar.clToolbar.gone()
                    })
                }
                //初始化toolbar
                "initToolbar" -> {
                    if (data != null) {
                        val toolbarBean = GsonUtils.instance.fromJson2(data, ToolbarBean::class.java)
                        if (toolbarBean != null) {
                            // Only an explicit false hides the toolbar and its backing. A null or
                            // true value shows both and binds the menus through MenuItemBinder.
                            if (toolbarBean.isShow == false) {
                                binding.toolbar.clToolbar.gone()
                                binding.toolbarBack.gone()
                            } else {
                                binding.toolbar.clToolbar.visible()
                                binding.toolbarBack.visible()
                                val binder = MenuItemBinder(binding.mainWebView)
                                //加载菜单左边
                                if (toolbarBean.leftMenu != null) {
                                    binder.bindMenu(binding.toolbar.ivToobarBack, binding.toolbar.tvToobarLeftMenu, toolbarBean.leftMenu!!)
                                }

                                //无左边时，显示返回按钮并退出h5
                                if (!(toolbarBean.leftMenu != null && (toolbarBean.leftMenu!!.icon != null || toolbarBean.leftMenu!!.text != null))) {
                                    binding.toolbar.ivToobarBack.loadImage(R.drawable.ic_back_web)
                                    binding.toolbar.ivToobarBack.visible()
                                    binding.toolbar.tvToobarLeftMenu.gone()

                                    binding.toolbar.ivToobarBack.onClick {
                                        navigateBack()
                                    }
                                }
                                //右边
                                if (toolbarBean.rightMenu != null) {
                                    binder.bindMenu(binding.toolbar.ivToolbarRightIcon, binding.toolbar.tvToolbarSubTitle, toolbarBean.rightMenu!!)
                                }
                                //无右边时，隐藏
                                if (!(toolbarBean.rightMenu != null && (toolbarBean.rightMenu!!.icon != null || toolbarBean.rightMenu!!.text != null))) {
                                    binding.toolbar.tvToolbarSubTitle.gone()
                                    binding.toolbar.ivToolbarRightIcon.gone()
                                }

                                //title
                                if (toolbarBean.title != null) {
                                    binder.bindMenu(null, binding.toolbar.tvToolbarTitle, toolbarBean.title!!)
                                }

                                // The title is hidden when it has no text.
                                if (!(toolbarBean.title != null && toolbarBean.title!!.text != null)) {
                                    binding.toolbar.tvToolbarTitle.gone()
                                }
                                if (toolbarBean.background != null) {
                                    binding.toolbarBack.visibility = if (toolbarBean.isShow == false) View.GONE else View.VISIBLE
                                    // A missing color falls back to opaque white. Color.parseColor
                                    // throws IllegalArgumentException on a string it cannot parse.
                                    binding.toolbarBack.setBackgroundColor(
                                        Color.parseColor(
                                            toolbarBean.background?.color ?: "#FFFFFFFF"
                                        )
                                    )
                                    if (toolbarBean.background?.image != null) {
                                        binding.backImage.loadImage(toolbarBean.background?.image)
                                    } else {
                                        binding.backImage.gone()
                                    }
                                }
                                //没有background,设置成白色
                                if (toolbarBean.background == null) {
                                    binding.toolbarBack.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
                                    binding.backImage.gone()
                                }
                            }
                        }
                    }
                }
                "showNavigationRightItem" -> { //展示右边按钮
                    // Posts the raw data to the subtitle view's queue inside RightMenuRunnable.
                    binding.toolbar.tvToolbarSubTitle.post(RightMenuRunnable(this, data))
                }
                "exchangeXyReward" -> { // 兑换星运值
                    if (data != null) {
                        val gson = GsonUtils.instance.fromJson2(data, RewardBean::class.java)
                        // A null coursePackageId or ruleId is passed as 0.
                        gson?.apply {
                            couponProvider.showTimeRange(
                                this.coursePackageId?.toLong() ?: 0,
                                this.ruleId?.toLong() ?: 0,
                                supportFragmentManager
                            )
                        }
                    }
                }
            }
        }
    }

    inner class BackRunnable : Runnable {
        override fun run() {
            // Runs the page's backbutton() through the withFunction probe. navigateBack schedules
            // this on the UI thread.
            withFunction("backbutton()")
        }
    }

    /**
     * Set by CameraCaptureAction to the target photo path. onActivityResult rebuilds the URI from
     * it for request 401, and withFunction sends it to the page once and then empties it.
     */
    var mCameraFilePath: String? = ""
    fun getUploadDialog(): ImageUploadDialog {
        // Each call builds a new dialog. Callers show it under the tag "imageUploadDialog".
        return ImageUploadDialogFactory()
    }

    inner class CameraCaptureAction : () -> Unit {
        /**
         * Acts only when external storage is mounted. It names the photo after ServerClock.now()
         * inside the public DCIM directory and turns the file into a URI, using the same authority
         * string as onActivityResult. It then starts the camera with that URI as EXTRA_OUTPUT
         * under request 401.
         */
        override fun invoke() {
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                val imageFileName =
                    "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath}${File.separator}${ServerClock.now()}.jpg"
                mCameraFilePath = imageFileName
                val cameraFile = File(mCameraFilePath ?: "")
                val FILEPROVIDER_NAME = "com.telveria.qk"
                val tmpUri: Uri = FileUriUtils.getUri(this@WebViewActivity, cameraFile, FILEPROVIDER_NAME)
                val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                openCameraIntent.putExtra("orientation", 0x00)
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tmpUri)
                startActivityForResult(
                    openCameraIntent,
                    401
                )
            }
        }
    }

    inner class GalleryPickAction : () -> Unit {
        /**
         * Picks an image from MediaStore under request 402, or shows a toast when storage is not
         * mounted.
         */
        override fun invoke() {
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                val intent =
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(intent, 402)
            } else {
                ToastManager.show("请确认已经插入SD卡")
            }
        }
    }

    inner class PermissionGrantedAction : (List<String>) -> Unit {
        override fun invoke(it: List<String>) {
            // Ignores the list it receives and only releases the manager's pending callbacks.
            webViewConfig.releaseCallbacks()
        }
    }

    /**
     * Combines the storage and media read permissions. InlinedApi is suppressed because the
     * READ_MEDIA constants exist only on newer API levels.
     */
    @SuppressLint("InlinedApi")
    fun requestOfStorage() = arrayOf(
        READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE,
        READ_MEDIA_IMAGES,
        READ_MEDIA_VIDEO,
        READ_MEDIA_AUDIO
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The parked callback is answered once and then cleared. For 403, parseResult converts the
        // picker result. For 401 and 402, a result other than RESULT_OK sends null; otherwise 402
        // sends the picked data URI and 401 rebuilds the URI of the camera file.
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            webViewConfig.filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            webViewConfig.filePathCallback = null
        } else if (requestCode == 401 || requestCode == 402) {
            val uri: Uri? = if (resultCode != RESULT_OK) null
            else if (requestCode == 402) data?.data
            else FileUriUtils.getUri(this, File(mCameraFilePath ?: ""), "com.telveria.qk")
            webViewConfig.filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
            webViewConfig.filePathCallback = null
        }
    }

    /**
     * Stored for WebPageView callers through getLoadError and setLoadError.
     */
    private var loadError = false

    override fun getWebView() = binding.mainWebView

    override fun setLoadError(loadError: Boolean) {
        this.loadError = loadError
    }

    override fun getLoadError() = loadError

    /**
     * Opens the same upload dialog as the other upload paths.
     */
    override fun showFileChooser() = getUploadDialog().show(supportFragmentManager, "imageUploadDialog")

    override fun showError() {
        binding.noDataLayout.visibility = View.VISIBLE
    }

    override fun hideError() {
        binding.noDataLayout.visibility = View.GONE
    }

    override fun setTitle(title: String) {
        binding.toolbar.tvToolbarTitle.text = title
    }

    override fun showLoadings() {
        binding.loadingLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingLayout.visibility = View.GONE
    }

    companion object {
        /**
         * Request code for the file chooser intent, separate from 401 for the camera and 402 for
         * the gallery.
         */
        const val FILE_CHOOSER_RESULT_CODE = 403
    }
}

/**
 * File-private view helpers. visible simply calls show.
 */
private fun View.show() {
    visibility = View.VISIBLE
}

private fun View.visible() = show()

private fun View.gone() {
    visibility = View.GONE
}
