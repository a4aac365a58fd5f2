/*
 * Hosts a web page in a fragment and acts as the native end of a JavaScript bridge.
 * WebViewPresenter hands named page messages to JsBridgeHandler, which changes the toolbar, opens
 * native screens, records audio, or sets flags that take effect on the back button or in
 * onDestroyView. Results go back into the page by loading "javascript:" URLs. Most of them pass
 * through LiveData on the activity-scoped WebViewModel, which initAction observes. LiveEventBus
 * channels carry "reload" strings between stacked pages and a stack name on "stack_close".
 * initView has to run before initData, because it sets the lateinit stack that initData's reload
 * logging reads.
 */
package com.telveria.qk.ui.web

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import coil.api.load
import com.alibaba.android.arouter.launcher.ARouter
import com.czt.mp3recorder.MP3Recorder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.base.provide.CouponProvide
import com.telveria.base.provide.SettingProvider
import com.telveria.base.provide.ShareProvider
import com.telveria.base.provide.WxProvider
import com.telveria.base.webview.WebViewCallback
import com.telveria.base.webview.WebViewPresenter
import com.telveria.framework.ext.observe
import com.telveria.framework.ext.observeNonNull
import com.telveria.framework.ext.onClick
import com.telveria.framework.utils.AppUtils
import com.telveria.framework.utils.FileUtils
import com.telveria.framework.utils.JsonUtils
import com.telveria.framework.utils.log.LogUtils
import com.telveria.framework.widget.toast.ToastUtils
import com.telveria.log.LogManager
import com.telveria.qk.R
import com.telveria.qk.databinding.FragmentWebviewBinding
import com.telveria.qk.model.SubscribeMsgBean
import com.telveria.qk.model.UploadFileResult
import com.telveria.qk.model.WithDrawBean
import com.telveria.ykt.framework.utils.time.TimeUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.WebView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class WebViewFragment :
  BaseVbFragment<FragmentWebviewBinding>(FragmentWebviewBinding::inflate), WebViewCallback {

  /**
   * newInstance writes these argument keys and initView and initData read them back, so a key
   * changed on one side must be changed on the other.
   */
  companion object {
    private const val ARG_URL_KEY = "url_key"
    private const val ARG_STACK_KEY = "stack_key"
    private const val ARG_SHOW_TOOLBAR = "isshowtoolbar"

    @JvmStatic
    fun newInstance(url: String, stack: String, showToolbar: Boolean = true): WebViewFragment {
      val fragment = WebViewFragment()
      val args = Bundle().apply {
        putString(ARG_URL_KEY, url)
        putString(ARG_STACK_KEY, stack)
        putBoolean(ARG_SHOW_TOOLBAR, showToolbar)
      }
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Set in initView, with "_stack_" as the default. This is the same value onDestroyView posts to
   * close all modules. The presenter also receives it, "closeModule" posts it, and the player
   * route gets it with "1" appended.
   */
  private lateinit var stack: String

  @Inject
  lateinit var settingProvider: SettingProvider
  @Inject
  lateinit var shareProvider: ShareProvider
  @Inject
  lateinit var wxProvider: WxProvider
  @Inject
  lateinit var couponProvider: CouponProvide

  /**
   * Created together with the fragment, then destroyed and set to null in onDestroyView.
   * initWebHelper builds a new one when the view is created again.
   */
  private var webViewHelper: WebViewPresenter? = WebViewPresenter(this)

  /**
   * Built once in initData. The reload button loads this URL again rather than calling
   * webView.reload(), so the user returns to the first page and not to the page currently shown.
   */
  private var currentUrl: String? = null

  /**
   * Only stored for the presenter through isReady and setReady; nothing in this class branches on
   * it.
   */
  private var ready = false

  /**
   * Holds the record directory first and the full file path later. The recorder's handler reads it
   * when recording succeeds, to upload that file.
   */
  private var recordPath: String? = null
  private var recorder: MP3Recorder? = null

  /**
   * Kept so that onDestroyView can remove the observeForever registration made in initData.
   * Without a lifecycle owner, that registration would otherwise outlive the view.
   */
  private var eventObserver: Observer<String>? = null
  /**
   * Name of a page function, set by the "listenReload" message. When it is set, a reload event
   * calls this function instead of reloading the WebView.
   */
  private var reloadFunction: String? = null
  private val titleLiveData = MutableLiveData<String>()
  /**
   * Bridge messages can only set these four flags to true. closeAll and closeModule also make the
   * toolbar back button finish the activity instead of stepping back through web history.
   */
  private var reloadOnDestroy: Boolean = false
  private var closeAllOnDestroy: Boolean = false
  private var closeModuleOnDestroy: Boolean = false
  private var reloadListening: Boolean = false
  /**
   * Remembered so that onStart can add back the keep-screen-on window flag, which onStop always
   * clears.
   */
  private var keepScreenOn: Boolean = false

  /**
   * The last generic call parsed by handleJsCall. The image upload observer reads its method and
   * parameter names, so a second call made before an upload finishes replaces the callback target.
   */
  private var jsCallBean: JsCallBean? = null

  override fun initView() {
    stack = arguments?.getString(ARG_STACK_KEY) ?: "_stack_"
    initWebHelper()
    // The reload observer in initData reacts only to "reload", so this post passes through it
    // without effect.
    LiveEventBus.get("", String::class.java).post("pageStart")
    // arguments.get returns Any?, and comparing it with Boolean.TRUE treats a missing key as
    // false. For example, no key gives null, and the toolbar is GONE.
    val showToolbar = arguments?.get(ARG_SHOW_TOOLBAR)
    binding.toolbar.clToolbar.visibility =
      if (java.lang.Boolean.TRUE == showToolbar) View.VISIBLE else View.GONE
  }

  override fun initData() {
    val url = arguments?.getString(ARG_URL_KEY)
    currentUrl = WebViewPresenter.buildUrl(url)
    binding.webView.loadUrl(currentUrl)
    // Does nothing until the page has sent "listenReload". For example, if the page registered
    // "refreshList", then "reload" posts "refreshList()" to callJs, and initAction loads it as
    // "javascript:refreshList()".
    eventObserver = Observer { s: String ->
      if (reloadListening && "reload" == s) {
        if (!TextUtils.isEmpty(reloadFunction)) {
          viewModel.callJs.postValue("$reloadFunction()")
          LogManager.log("title= " + titleLiveData.value + ",事件=reload_" + reloadFunction + ",stack=" + stack)
        } else {
          binding.webView.reload()
          LogManager.log("title= " + titleLiveData.value + ",事件=reload,stack=" + stack)
        }
      }
    }
    // observeForever is not tied to the lifecycle, so this page still receives events while
    // another page covers it.
    LiveEventBus.get("", String::class.java).observeForever(eventObserver!!)//监听刷新事件
  }

  override fun initAction() {
    // Lets the debug log text view scroll on its own.
    binding.jsLog.movementMethod = ScrollingMovementMethod.getInstance()
    observe(settingProvider.logVisibleLiveData) { isVisible ->
      binding.clLog.isVisible = isVisible
    }
    observe(LogManager.getLogs()) { s: String? ->
      binding.jsLog.text = s
    }
    // Receives beans from the "showDialog" message and from the back button when a blocking dialog
    // was registered.
    observeNonNull(viewModel.showDialogBean) {
      if (it != null) {
        WebDialog.show(it, childFragmentManager)
      }
    }
    binding.btnWeblogShow.onClick {
      binding.jsLog.visibility = View.VISIBLE
    }
    binding.btnWeblogHide.onClick {
      binding.jsLog.visibility = View.GONE
    }
    binding.btnWeblogClear.onClick {
      LogManager.getLogs().postValue("")
    }
    // If "blockCloseShowDialog" stored a dialog bean, back shows that dialog again instead of
    // leaving. Otherwise back uses web history unless a close flag is set or there is no history.
    binding.toolbar.ivToobarBack.onClick {
      if (viewModel.dialogBean == null) {
        if (binding.webView.canGoBack() && !closeModuleOnDestroy && !closeAllOnDestroy) binding.webView.goBack() else {
          activity?.finish()
        }
      } else {
        viewModel.showDialogBean.postValue(viewModel.dialogBean)
      }
    }
    binding.btnReload.onClick {
      showLoading()
      binding.webView.loadUrl(currentUrl)
    }

    // A failed upload shows the message and resets the page's record state. A successful upload
    // with data passes that data to the page's returnRecordRes function as a quoted string, and
    // empty data counts as a failure.
    observe(viewModel.uploadFileResult) { result: UploadFileResult ->
      if (!result.isSuccess) {
        ToastUtils.show(result.msg)
        onStartRecordFailed()
        return@observe
      }
      if (!TextUtils.isEmpty(result.data)) {
        binding.webView.loadUrl("javascript:returnRecordRes('" + result.data + "')")
      } else {
        onStartRecordFailed()
      }
    }

    // An empty list is treated as an upload in progress. A non-empty list builds the JSON argument
    // from the parameter names in jsCallBean. For example, names ["time","url","x"] with urls
    // [a,b] give {"time":"<now>","url":["a","b"]}, and "x" is skipped.
    observeNonNull (viewModel.imageUploadResult) { uploadUrls: List<String?> ->
      if (uploadUrls.isEmpty()) {
        showLoading()
      } else {
        hideLoading()
        val j2 = JsonObject()
        if (jsCallBean?.parameter != null) {
          for (bean in jsCallBean!!.parameter!!) {
            if (bean.name == null) continue
            when (bean.name) {
              "time" -> j2.addProperty(bean.name, TimeUtils.getCurrentTime().toString())
              "url" -> {
                val jsonArray = JsonArray()
                for (uploadUrl in uploadUrls) {
                  jsonArray.add(uploadUrl)
                }
                j2.add(bean.name, jsonArray)
              }
              else -> {}
            }
          }
        }
        val js = "javascript:" + jsCallBean?.method + "(" + j2 + ")"
        ToastUtils.showLong("" + js)
        binding.webView.loadUrl(js)
      }
    }

    // The value is cleared after it runs, so an activity-scoped value delivered again to a new
    // observer is not executed twice. Null and empty values are ignored, which also covers the
    // cleared value.
    observe(viewModel.callJs) {
      if (!TextUtils.isEmpty(it)) {
        binding.webView.loadUrl("javascript:$it")
        viewModel.callJs.postValue(null)
      }
    }

    observe(viewModel.subscribeBean) {
      wxProvider.subscribeMessage(requireActivity(), it.scene, it.templateId, it.reserved)
    }

    // Forwards the bean to the view model and then launches the app by its package name.
    LiveEventBus.get("subscribeMsg", SubscribeMsgBean::class.java)
      .observe(this@WebViewFragment, Observer { bean: SubscribeMsgBean? ->
        bean?.let {
          viewModel.subscribeMsg(it)
          AppUtils.launchApp(requireActivity(), "com.tencent.mm")
        }
      })
  }

  /**
   * Maps bridge method names to native actions. The recording calls move to the UI thread with
   * runOnUiThread, and the toolbar changes are posted to views. The other branches run on whatever
   * thread the presenter calls from.
   */
  inner class JsBridgeHandler : WebViewPresenter.OnJsMessageListener {
    override fun onJsMessage(method: String?, param: String?) {
      when (method) {
        "reRecord" -> requireActivity().runOnUiThread { restartRecording() }//重录
        "startRecord" -> requireActivity().runOnUiThread { startRecording() }//开始录音
        "endRecord" -> requireActivity().runOnUiThread { stopRecording() }//录音完成
        "turnNative" -> {
          LogUtils.d(param)
          // The param is used directly as the URI. If no app can handle it, the
          // ActivityNotFoundException is caught and nothing happens.
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(param))
          try {
            requireActivity().startActivity(intent)
          } catch (e: ActivityNotFoundException) {
            // 没有可处理该链接的应用
          }
        }//跳转原生
        "closeModule" -> LiveEventBus.get("stack_close", String::class.java).post(stack)
        "closePage" -> {
          requireActivity().finish()
        }//关闭页面
        "closedPostReload" -> reloadOnDestroy = true //关闭页面刷新之前页面
        "backCloseModule" -> closeModuleOnDestroy = true//按钮关闭模块，返回按钮不生效
        "backCloseAllModule" -> closeAllOnDestroy = true//按钮关闭所有模块，返回按钮不生效
        "listenReload" -> {
          // A null or empty param leaves reloads as plain WebView reloads.
          reloadListening = true
          reloadFunction = param
        }//监听刷新事件
        "showToolBar" -> {
          // Only a param that parses as true, ignoring case, shows the toolbar. Null or any other
          // text hides it.
          binding.toolbar.clToolbar.visibility = if (param != null && java.lang.Boolean.parseBoolean(param)) View.VISIBLE else View.GONE
        }//控制toolbar显示
        "showNavigationRightItem" -> {
          // The image branch runs first and the title branch second. So if both imageUrl and
          // itemTitle are set, the icon is hidden again and the title is shown. Both click
          // listeners call the page's targetAction function through callJs.
          binding.toolbar.tvToolbarSubTitle.post {
            if (param != null) {
              val bean = JsonUtils.fromJson(param, RightMenuBean::class.java)
              if (bean != null) {
                if (!bean.imageUrl.isNullOrEmpty()) {
                  binding.toolbar.tvToolbarSubTitle.visibility = View.GONE
                  binding.toolbar.ivToolbarRightIcon.visibility = View.VISIBLE
                  binding.toolbar.ivToolbarRightIcon.load(bean.imageUrl)
                  binding.toolbar.ivToolbarRightIcon.setOnClickListener {
                    viewModel.callJs.postValue("${bean.targetAction}()")
                  }
                } else {
                  binding.toolbar.ivToolbarRightIcon.visibility = View.GONE
                }
                if (!bean.itemTitle.isNullOrEmpty()) {
                  binding.toolbar.ivToolbarRightIcon.visibility = View.GONE
                  binding.toolbar.tvToolbarSubTitle.visibility = View.VISIBLE
                  binding.toolbar.tvToolbarSubTitle.text = bean.itemTitle
                  binding.toolbar.tvToolbarSubTitle.setOnClickListener {
                    viewModel.callJs.postValue("${bean.targetAction}()")

                  }
                } else {
                  binding.toolbar.tvToolbarSubTitle.visibility = View.GONE
                }
                binding.toolbar.tvToolbarSubTitle.setTextColor(Color.parseColor(bean.itemTitleColor ?: "#FF666666"))
              }
            }
          }
        }//设置右上角标题和图片
        "changeBackIcon" -> {
          // The param is loaded by Coil as an image source for the back button.
          binding.toolbar.ivToobarBack.load(param)
        }
        "setToolbarTheme" -> {
          // The status bar, toolbar background, title and back icon share the bean's colours. A
          // missing backgroundColor defaults to white and a missing frontColor to dark grey.
          binding.toolbar.titleView.post {
            if (param != null) {
              val bean = JsonUtils.fromJson(param, ToolbarThemeBean::class.java)
              if (bean != null) {
                ImmersionBar.with(requireActivity()).fitsSystemWindows(true)
                  .statusBarColor(bean.backgroundColor ?: "#FFFFFFFF").statusBarDarkFont(true)
                  .navigationBarDarkIcon(true).autoDarkModeEnable(true).init()
                binding.toolbar.vToolbarLine.visibility = View.GONE
                binding.toolbar.clToolbar.setBackgroundColor(Color.parseColor(bean.backgroundColor ?: "#FFFFFFFF"))
                binding.toolbar.titleView.setTextColor(Color.parseColor(bean.frontColor ?: "#FF333333"))
                // The back icon is rebuilt from the resource and tinted with frontColor. This
                // replaces any icon set earlier by "changeBackIcon".
                val mutableBackIcon = DrawableCompat.wrap(
                  ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_back_web
                  )!!
                )
                DrawableCompat.setTint(mutableBackIcon, Color.parseColor(bean.frontColor ?: "#FF333333"))
                binding.toolbar.ivToobarBack.setImageDrawable(mutableBackIcon)
                //清除图片染色
                @Suppress("DEPRECATION")
                val b = DrawableCompat.unwrap<Drawable>(
                  ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_back_web
                  )!!
                )
                DrawableCompat.setTintList(b, null)
              }
            }
          }
        }//设置toolbar主题
        "showDialog" -> {
          // Posted to showDialogBean, where the observer in initAction shows it.
          val bean = JsonUtils.fromJson(param, WebDialogBean::class.java)
          viewModel.showDialogBean.postValue(bean)
        }//显示dialog
        "blockCloseShowDialog" -> viewModel.dialogBean = JsonUtils.fromJson(param, WebDialogBean::class.java)//显示dialog,拦截关闭
        "addTutorWeChart" -> {
          // This action is skipped when the WeChat client is not installed. Otherwise the param is
          // placed as the url query value of the mini program path.
          if (!UMShareAPI.get(context).isInstall(
              requireActivity(),
              SHARE_MEDIA.WEIXIN
            )
          ) {
            ToastUtils.show("")
            return
          }
          wxProvider.launchMiniProgram(requireActivity(), "pages/index/index?url=$param")
        }
        "showShareDialog" -> {
          val bean = JsonUtils.fromJson(param, ShareBean::class.java)
          // The share type and id come from the shared URL. For example, ".../123?praticeType=1"
          // gives type "1" and id "123", taken between the last '/' and the first '?'. If the
          // substring indices are invalid, the id stays "". If both markers appear, the type-2
          // check runs last and wins.
          var type = ""
          var id = ""
          if (bean != null && bean.getUrl()!=null && bean.getUrl()!!.contains("praticeType=1")) {
            type = "1"
            try {
              id = bean.getUrl()!!.substring(bean.getUrl()!!.lastIndexOf('/') + 1, bean.getUrl()!!.indexOf('?'))
            } catch (e: Exception) {
              id = ""
            }
          }
          if (bean != null && bean.getUrl()!=null &&bean.getUrl()!!.contains("praticeType=2")) {
            type = "2"
            try {
              id = bean.getUrl()!!.substring(bean.getUrl()!!.lastIndexOf('/') + 1, bean.getUrl()!!.indexOf('?'))
            } catch (e: Exception) {
              id = ""
            }
          }
          shareProvider.share(childFragmentManager,bean?.url?:"",bean?.title?:"",bean?.text?:"",bean?.imageUrl?:"",type,id)
        }//分享弹窗
        "getVideoInfo" -> {
          // A null param is ignored. For missing keys, optInt gives 0, optString gives "" and
          // optBoolean gives false.
          if (param == null) return
          val json = JSONObject(param)
          val id = json.optInt("")
          val resourceUrl = json.optString("resourceUrl")
          val videoTitle = json.optString("videoTitle")
          val contentId = json.optInt("contentId")
          val quizId = json.optInt("quizId")
          val limitTime = json.optInt("limitTime")
          val examFlag = json.optBoolean("examFlag")

          // stack + 1 is string concatenation, so stack "abc" becomes "abc1" for the player
          // screen.
          ARouter.getInstance()
            .build("/player/player")
            .withInt("", id)
            .withString("URL", resourceUrl)
            .withString("TITLE", videoTitle)
            .withInt("CONTENT_ID", contentId)
            .withInt("QUIZ_ID", quizId)
            .withInt("LIMIT_TIME", limitTime)
            .withBoolean("EXAM_FLAG", examFlag)
            .withString("stack", stack + 1)
            .navigation()
        }//播放视频
        "binding" -> {
          // This action is skipped when the WeChat client is not installed.
          if (!UMShareAPI.get(context).isInstall(
              requireActivity(),
              SHARE_MEDIA.WEIXIN
            )
          ) {
            ToastUtils.show("")
            return
          }
          viewModel.subscribeInfo()
        }
        "withdraw" -> {
          // Routes to the withdraw screen with the parsed ids and amount. A null param or a failed
          // parse does nothing.
          if (param != null) {
            val bean = JsonUtils.fromJson(param, WithDrawBean::class.java)
            if (bean != null) {
              ARouter.getInstance().build("/wd/withDrawActivity")
                .with(Bundle().apply {
                  putIntArray("ids", bean.ids)
                  putString("amount", bean.amount)
                }).navigation()
            }
          }
        }
        "exchangeXyReward" -> {
          if (param != null) {
            val bean = JsonUtils.fromJson(param, RewardBean::class.java)
            if (bean != null) {
              // Missing ids are passed on as 0L.
              couponProvider.showExchangeDialog(bean.coursePackageId ?: 0L, bean.ruleId ?: 0L, childFragmentManager)
            }
          }
        }
        "keep_screen_on" -> {
          // Stored so that the flag can be added back in onStart after onStop clears it.
          keepScreenOn = param != null && java.lang.Boolean.parseBoolean(param)
          if (keepScreenOn) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
          } else {
            requireActivity().window.clearFlags(
              WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
          }
        }
        "" -> handleJsCall(param)
      }
    }

    /**
     * Stores the parsed bean for the image upload observer. Only type "imageUpload" opens the
     * dialog, and other types are only stored.
     */
    private fun handleJsCall(param: String?) {
      jsCallBean = JsonUtils.fromJson(
        param,
        JsCallBean::class.java
      )
      if (jsCallBean?.type == "imageUpload") {
        imageUploadDialog.show(
          childFragmentManager,
          "imageUploadDialog"
        )
      }
    }
  }

  /**
   * Builds a new presenter if onDestroyView discarded the previous one. The stack and listeners
   * are set before bind is called.
   */
  private fun initWebHelper() {
    if (webViewHelper == null) webViewHelper = WebViewPresenter(this)
    webViewHelper?.apply {
      setStack(this@WebViewFragment.stack)
      setOnJsMessageListener(JsBridgeHandler())
      // The page-finished callback does nothing.
      setOnPageFinishedListener(object : WebViewPresenter.OnPageFinishedListener {
        override fun onPageLoaded(view: WebView, url: String) {}
      })//页面加载完成
      this@WebViewFragment.onAttached()
      bind(requireActivity(), this@WebViewFragment, settingProvider)
    }
  }

  /**
   * The presenter gets the WebView itself as its container.
   */
  override val webContainer: View
    get() = webView

  val webView
    get() = binding.webView

  override fun isReady(): Boolean = ready

  override fun setReady(ready: Boolean) {
    this.ready = ready
  }

  /**
   * Uses the nullable _binding, so that a call made while no view binding exists changes no view.
   * progressVisible is still posted.
   */
  override fun showLoading() {
    (_binding as FragmentWebviewBinding?)?.loadingLayout?.visibility = View.VISIBLE
    progressVisible.postValue(true)
  }

  override fun hideLoading() {
    try {
      (_binding as FragmentWebviewBinding?)?.loadingLayout?.visibility = View.GONE
    } catch (ignore: Exception) {
    }
    progressVisible.postValue(false)
  }

  /**
   * The title is also kept in titleLiveData, where the reload observer reads it for its log lines.
   */
  override fun setTitle(title: String?) {
    (_binding as FragmentWebviewBinding?)?.toolbar?.titleView?.text = title
    titleLiveData.postValue(title)
  }

  /**
   * Swaps the WebView for the no-data layout. hideError reverses the swap.
   */
  override fun showError() {
    (_binding as FragmentWebviewBinding?)?.webView?.visibility = View.GONE
    (_binding as FragmentWebviewBinding?)?.noDataLayout?.visibility = View.VISIBLE
    errorVisible.postValue(true)
  }

  override fun hideError() {
    (_binding as FragmentWebviewBinding?)?.webView?.visibility = View.VISIBLE
    (_binding as FragmentWebviewBinding?)?.noDataLayout?.visibility = View.GONE
    errorVisible.postValue(false)
  }

  override fun onAttached() {}

  /**
   * The reload observer is removed before the flags are posted, so "reload" reaches other pages
   * only. For example, page A sent "listenReload" and page B sent "closedPostReload"; when B's
   * view is destroyed, A runs its function. The two close flags can both post.
   */
  override fun onDestroyView() {
    webViewHelper?.onDestroy()
    webViewHelper = null

    // Removes any observers on the settings title LiveData that use this fragment as owner.
    settingProvider.titleLiveData().removeObservers(this@WebViewFragment)
    if (eventObserver != null) {
      LiveEventBus.get("", String::class.java)
        .removeObserver(eventObserver!!)
    }
    if (reloadOnDestroy) {
      LiveEventBus.get("", String::class.java).post("reload")
    }
    if (closeAllOnDestroy) {
      LiveEventBus.get("stack_close", String::class.java).post("_stack_")
    }
    if (closeModuleOnDestroy) {
      LiveEventBus.get("stack_close", String::class.java).post(stack)
    }
    super.onDestroyView()
  }

  override fun onPause() {
    super.onPause() //Fragment切换停止音频
    // The expression calls pauseAudio only when it evaluates to a truthy value.
    binding.webView.loadUrl("javascript:pauseAudio&&pauseAudio()")
  }

  /**
   * Disposes the Rx subscription when the fragment reaches ON_DESTROY.
   */
  private fun <T : Any> bindUntilDestroy(): AutoDisposeConverter<T> {
    return AutoDispose.autoDisposable(
      AndroidLifecycleScopeProvider.from(
        this@WebViewFragment, Lifecycle.Event.ON_DESTROY
      )
    )
  }

  @SuppressLint("RxSubscribe", "CheckResult")
  private fun startRecording() {
    if (recorder != null) {
      recorder?.f()
    }
    viewModel.cancelJob()
    // Removing pending posts drops a delayed start that is still waiting, so quick repeated calls
    // run only the last start.
    binding.webView.handler.removeCallbacksAndMessages(null)
    binding.webView.postDelayed({
      RxPermissions(this)
        .d(
          Manifest.permission.RECORD_AUDIO,
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.READ_EXTERNAL_STORAGE
        )
        .`as`(bindUntilDestroy())
        .subscribe { aBoolean: Boolean ->
          //没有录音权限的情况下
          if (!aBoolean) {
            ToastUtils.show("")
            onStartRecordFailed()
            return@subscribe
          }

          //有录音权限的情况下
          LogUtils.d("")
          // The directory path is read first only to check that it exists and create it if needed.
          recordPath = FileUtils.getRecordDir()
          val path = File(recordPath ?: "")
          //录音文件
          if (!path.exists()) {
            if (path.mkdirs()) {
            } else {
              //把错误异常上报到bugly
              CrashReport.postCatchedException(RuntimeException(""))
              ToastUtils.show("")
              onStartRecordFailed()
              return@subscribe
            }
          }
          // Each recording gets a new random file name after the record directory path.
          recordPath = FileUtils.getRecordDir().toString() + UUID.randomUUID().toString() + ""

          LogUtils.d("filePath", "$recordPath")
          recorder = MP3Recorder(File(recordPath ?: ""))
          recorder?.a(object : Handler() {
            override fun handleMessage(msg: Message) {
              super.handleMessage(msg)
              // This handler treats what codes 22 and -1 as errors, and code 0 as success, which
              // uploads the file.
              if (msg.what == 22 || msg.what == -1) {
                //录音错误
                ToastUtils.show("")
                onStartRecordFailed()
              }
              //录音成功
              if (msg.what == 0) {
                // The upload result comes back through uploadFileResult in initAction.
                viewModel.subscribeRecord(File(recordPath ?: ""))
              }
            }
          })
          try {
            recorder?.b()
            requestAudioFocus(true)
          } catch (e: IOException) {
            e.printStackTrace()
            ToastUtils.show("")
            onStartRecordFailed()
          }
        }
    }, 200)
  }

  /**
   * Ignores focus changes. The same instance has to be passed to abandonAudioFocus for the release
   * to match the request.
   */
  private val audioFocusListener =
    AudioManager.OnAudioFocusChangeListener { }

  // 通知页面录音状态已重置，并停止录音
  private fun onStartRecordFailed() {
    // Tells the page to reset its record state, then releases audio focus. This runs on denied
    // permissions, directory and recorder errors, and failed uploads.
    binding.webView.loadUrl("javascript:changeRecordStatus()")
    if (recorder != null) {
      recorder?.e()
    }
    requestAudioFocus(false)
  }

  /**
   * Adds back the flag that onStop clears, only if the page asked for it.
   */
  override fun onStart() {
    super.onStart()
    if (keepScreenOn) {
      requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
  }

  /**
   * Always clears the flag, whatever the page asked for. It also makes the same recorder call used
   * in onStartRecordFailed.
   */
  override fun onStop() {
    super.onStop()
    recorder?.e()
    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
  }

  //停止录音
  private fun stopRecording() {
    if (recorder != null) {
      recorder?.a(false)
      recorder?.e()
    }
    requestAudioFocus(false)
  }

  //重新开始录音
  private fun restartRecording() {
    // startRecording cancels the job again itself.
    viewModel.cancelJob()
    startRecording()
  }

  /**
   * Returns whether the request or release was granted. The callers here ignore the result.
   */
  private fun requestAudioFocus(request: Boolean): Boolean {
    return if (request) {
      val am = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
      (am.requestAudioFocus(
        audioFocusListener,
        AudioManager.STREAM_MUSIC,
        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
      ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
    } else {
      val am = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
      (am.abandonAudioFocus(audioFocusListener)
        == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
    }
  }

  /**
   * Written by the loading and error methods; nothing in this class reads them.
   */
  private val progressVisible: MutableLiveData<Boolean> = MutableLiveData()
  private val errorVisible: MutableLiveData<Boolean> = MutableLiveData()

  /**
   * One dialog instance is created lazily and reused for each image upload call.
   */
  private val imageUploadDialog: ImageUploadDialog by lazy {
    ImageUploadDialog()
  }

  /**
   * Scoped to the activity, so every fragment in that activity shares the same LiveData. This is
   * why callJs is cleared after each use.
   */
  private val viewModel: WebViewModel by activityViewModels()
}
