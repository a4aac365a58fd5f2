/*
 * Shows a web page inside a fragment and connects the page's script calls to native screens, audio
 * recording and toolbar changes. newInstance stores the URL and a toolbar flag as arguments.
 * initView then wires the bridge listeners and starts the bridge, and initData loads the formatted
 * URL and subscribes to refresh events. Script calls go through the bridge to the listener by
 * handler name, and the bridge drives the WebViewContract methods, which update views and post to
 * the LiveData fields. Recording state lives in recordPath and recorder, and audio focus is
 * requested when recording starts and abandoned on stop, cancel or view destruction.
 */
package com.telveria.ykt.framework.webview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.czt.mp3recorder.b
import com.gyf.immersionbar.ImmersionBar
import com.telveria.db.R
import com.telveria.framework.base.BaseFragment
import com.telveria.framework.contract.WebViewContract
import com.telveria.framework.utils.FileUtils
import com.telveria.framework.utils.RxBus
import com.telveria.framework.utils.log.LogUtils
import com.telveria.framework.widget.toast.ToastUtils
import com.telveria.qk.databinding.FragmentWebviewBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.smtt.sdk.WebView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import java.io.File
import java.io.IOException
import java.util.UUID
import org.json.JSONObject

class WebViewFragment : BaseFragment<FragmentWebviewBinding>(FragmentWebviewBinding::inflate), WebViewContract {

    private var pageData: String? = null
    /**
     * Holds the formatted URL from initData, so the reload button always reloads the start page
     * rather than the current one.
     */
    private var url: String? = null
    private var shown: Boolean = false

    // 录音相关
    private var recordPath: String? = null

    /**
     * Replaced by a new instance each time permission is granted; stop and cancel act on it only
     * when its f() returns true.
     */
    private var recorder: b? = null

    /**
     * This class changes this flag only through the contract's setRecording, and reads it only
     * through isRecording.
     */
    private var recording = false

    val bridge = WebViewBridge(this)

    /**
     * The same instance must be passed to both requestAudioFocus and abandonAudioFocus so that the
     * abandon matches the earlier request; focus changes are ignored.
     */
    private val focusListener: AudioManager.OnAudioFocusChangeListener = object : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
        }
    }

    /**
     * These use postValue, so the contract callbacks can update them from any thread.
     */
    val titleData = MutableLiveData<String>()
    val loadingData = MutableLiveData<Boolean>()
    val errorData = MutableLiveData<Boolean>()

    /**
     * Becomes null once the binding is gone, so callers must allow for a missing view.
     */
    val webView: WebView?
        get() = binding?.webView

    companion object {
        private const val KEY_URL = "url_key"
        private const val KEY_SHOW_TOOLBAR = "isshowtoolbar"
        private const val KEY_TURN_COURSE_DETAIL = "turnCourseDetailPage"
        private const val KEY_TURN_SHOP_INDEX = "turnShopIndex"
        private const val KEY_WX_SHARE = "wxShare"
        private const val KEY_WX_SHARE_IMAGE = "wxShareImage"
        private const val KEY_SHARE_TO_FRIEND_CIRCLE = "shareToFriendCircle"
        private const val KEY_WITHDRAW = "withdraw"

        private const val CODE_RECORD_DENIED = 401
        private const val CODE_RECORD_ERROR = 402

        /**
         * The toolbar is shown unless the caller passes false.
         */
        @JvmStatic
        fun newInstance(
            url: String,
            isShowToolbar: Boolean = true
        ):WebViewFragment{
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_URL, url)
                    putBoolean(KEY_SHOW_TOOLBAR, isShowToolbar)
                }
            }
        }
    }

    override fun onBridgeConfigured() {
    }

    override fun getContentView(): View? {
        return webView
    }

    override fun initView() {
        setupBridge()
        // The value is read as Any?, so only a stored Boolean true shows the toolbar; a missing
        // key hides it.
        val isshowtoolbar = arguments?.get(KEY_SHOW_TOOLBAR)
        binding?.toolbar?.toolbarLayout?.visibility = if(isshowtoolbar == true) View.VISIBLE else View.GONE
    }

    override fun initData() {
        // formatUrl runs before the URL is stored and loaded, so both the first load and later
        // reloads use the formatted form.
        url = WebViewBridge.formatUrl(arguments?.getString(KEY_URL))
        binding?.webView?.loadUrl(url)
        readyToPlayEvent()
    }

    override fun initListener() {
        binding?.toolbar?.ivBack?.setOnClickListener {
            // Each back button steps back through the page history and finishes the host activity
            // only once no history is left.
            if (!binding?.webView?.canGoBack()!!) {
                activity?.finish()
            } else {
                binding?.webView?.goBack()
            }
        }

        binding?.ivDetailBack?.setOnClickListener {
            if (!binding?.webView?.canGoBack()!!) {
                activity?.finish()
            } else {
                binding?.webView?.goBack()
            }
        }
        // Shows the loading view before reloading; the bridge is expected to hide it again through
        // hideLoading.
        binding?.btnReload?.setOnClickListener {
            showLoading()
            binding?.webView?.loadUrl(url)
        }
    }

    private fun setupBridge() {
        bridge.setOnJsCallListener(object : WebViewBridge.OnJsCallListener {
            // Recording handlers are posted to the UI thread with runOnUiThread, while the
            // navigation handlers run on whichever thread delivers the call; unknown handler names
            // are ignored.
            override fun onJsCall(handler: String?, data: String?) {
                LogUtils.d(handler, data)
                handler?.let {
                    when (it) {
                        "startRecord" -> requireActivity().runOnUiThread { requestRecordPermission() }
                        "reRecord" -> requireActivity().runOnUiThread { reRecordAndResume() }
                        "turnQuizPage" -> ARouter.getInstance().build("/framework/webview").withString("url", data).navigation()
                        "getVideoInfo" -> if (data != null) {
                            // The data must be a JSON object holding an integer id and the five
                            // string keys; a missing key or non-JSON text makes JSONObject throw,
                            // for example when quizId is absent.
                            val json = JSONObject(data)
                            val id = json.getInt("id")
                            val url = json.getString("resourceUrl")
                            val title = json.getString("videoTitle")
                            val contentId = json.getString("contentId")
                            val quizId = json.getString("quizId")
                            val limitTime = json.getString("limitTime")
                            ARouter.getInstance().build("/player/player")
                                .withInt("ID", id)
                                .withString("URL", url)
                                .withString("TITLE", title)
                                .withString("CONTENT_ID", contentId)
                                .withString("QUIZ_ID", quizId)
                                .withString("LIMIT_TIME", limitTime)
                                .navigation()
                        }
                        "endRecord" -> requireActivity().runOnUiThread { stopRecordingAndResume() }
                    }
                }
            }
        })

        bridge.setOnUrlLoadListener(object : WebViewBridge.OnUrlLoadListener {
            override fun onUrlLoad(view: WebView?, url: String?) {
                // url must not be null here. A URL such as .../course/chapter/chapterlist/7 swaps
                // the toolbar for the detail bar and copies the last title into it; any other URL
                // restores the normal toolbar.
                val blnHasUuid = url!!.contains("/course/chapter/chapterlist/")
                if (blnHasUuid) {
                    LogUtils.d("详情页")
                    binding?.toolbar?.toolbarLayout?.visibility = View.GONE
                    binding?.clDetailBar?.visibility = View.VISIBLE
                    binding?.tvDetailTitle?.text = titleData.value
                    ImmersionBar.with(requireActivity())
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.FF98e250)//顶部状态栏颜色
                        .statusBarDarkFont(true)
                        .navigationBarDarkIcon(true) //深色导航栏图标
                        .autoDarkModeEnable(true)
                        .init()
                } else {
                    binding?.toolbar?.toolbarLayout?.visibility = View.VISIBLE
                    binding?.clDetailBar?.visibility = View.GONE
                }
            }
        })
        // Runs after both listeners are set and before bridge.init, so subclasses can add their
        // own setup at that point.
        onBridgeConfigured()
        bridge.init(requireContext(),this)
    }


    override fun onDestroyView() {
        // Stops recording and releases audio focus while the fragment is still attached, because
        // requestAudioFocus calls requireActivity.
        stopRecordingAndResume()
        super.onDestroyView()
    }

    override fun isRecording(): Boolean {
        return recording
    }

    override fun setRecording(value: Boolean) {
        recording = value
    }

    override fun showLoading() {
        binding?.rlLoading?.visibility = View.VISIBLE
        loadingData.postValue(true)
    }

    override fun hideLoading() {
        binding?.rlLoading?.visibility = View.GONE
        loadingData.postValue(false)
    }

    override fun onReceivedTitle(text: String?) {
        binding?.toolbar?.tvTitle?.text = text
        binding?.tvDetailTitle?.text = text
        titleData.postValue(text)
    }

    /**
     * The error view replaces the web view; hideError reverses both visibilities.
     */
    override fun showError() {
        binding?.webView?.visibility = View.GONE
        binding?.rlError?.visibility = View.VISIBLE
        errorData.postValue(true)
    }

    override fun hideError() {
        binding?.webView?.visibility = View.VISIBLE
        binding?.rlError?.visibility = View.GONE
        errorData.postValue(false)
    }



    /**
     * 订阅刷新事件
     */
    private fun readyToPlayEvent() {
        // Only the string "reload" triggers an action, and it reloads the page currently shown;
        // the subscription is disposed at ON_DESTROY through bindLifecycle.
        RxBus.getDefault().toObservable(String::class.java)
            .`as`(this.bindLifecycle())
            .subscribe {
                when (it) {
                    "reload" -> {
                        webView?.reload()
                    }
                    else -> {}
                }
            }
    }

    /**
     * Ties an Rx stream to this fragment's lifecycle so that it is disposed when ON_DESTROY fires.
     */
    fun <T> bindLifecycle(): AutoDisposeConverter<T> {
        return AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(this@WebViewFragment, Lifecycle.Event.ON_DESTROY)
        )
    }

    /**
     * 申请录音权限
     */
    @SuppressLint("CheckResult")
    private fun requestRecordPermission() {
        // RxPermissions emits true only when all three permissions are granted; on a denial the
        // event is only logged.
        RxPermissions(this@WebViewFragment)
            .request(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .`as`(bindLifecycle())
            .subscribe {
                if (!it) {
                    LogUtils.d("权限未获取")
                } else {
                    LogUtils.d("已获取权限")
                    // ******************** 创建录音目录 ********************
                    recordPath = FileUtils.getRecordDir()
                    File(recordPath!!).run {
                        if (!this.exists() && !this.mkdirs()) {
                            ToastUtils.show("创建文件失败")
                            cancelRecordingAndReset()
                            return@subscribe
                        }
                    }
                    // ******************** 配置录音文件 ********************
                    recordPath = (FileUtils.getRecordDir().toString() + UUID.randomUUID().toString() + ".mp3").apply {
                        LogUtils.d("filePath", "$this")
                    }
                    // ******************** 开启录音 ********************
                    recorder = b(File(recordPath!!)).apply {
                        a(object : Handler() {
                            override fun handleMessage(msg: Message) {
                                super.handleMessage(msg)
                                if (msg.what == 22) {
                                    ToastUtils.show("请开启麦克风权限")
                                    cancelRecordingAndReset()
                                }
                            }
                        })
                    }
                    // Audio focus is requested only if recorder?.b() returns without an
                    // IOException; an exception resets the recording and deletes the file.
                    try {
                        recorder?.b()
                        requestAudioFocus(true)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ToastUtils.show("录音出现异常")
                        cancelRecordingAndReset()
                    }
                }
            }
    }

    /**
     * 结束录音
     */
    private fun stopRecordingAndResume() {
        // f() guards the two calls, but audio focus is abandoned even when no recorder exists.
        recorder?.run {
            if (this.f()) {
                recorder?.a(false)
                recorder?.e()
            }
        }
        requestAudioFocus(false)
    }

    /**
     * 重新录音
     */
    private fun reRecordAndResume() {
        // Deletes the previous file first, since requestRecordPermission builds a new path and
        // recorder.
        clearRecordFile()
        requestRecordPermission()
    }

    /**
     * 重置录音状态
     */
    private fun cancelRecordingAndReset() {
        // Notifies the page through changeRecordStatus() before deleting the file and abandoning
        // focus.
        webView?.loadUrl("javascript:changeRecordStatus()")
        clearRecordFile()
        recorder?.run { if (this.f()) recorder?.e() }
        requestAudioFocus(false)
    }

    /**
     * 删除录音文件并清空路径
     */
    private fun clearRecordFile() {
        // A null or empty path means there is nothing to delete; resetting the path to ""
        // afterwards makes a second call do nothing.
        if (TextUtils.isEmpty(recordPath)) {
            return
        }
        FileUtils.deleteFile(recordPath!!)
        recordPath = ""
    }

    /**
     * 获取或释放音频焦点
     */
    fun requestAudioFocus(request: Boolean): Boolean {
        // Returns true only when the system grants the request or the abandon; requireActivity
        // throws if the fragment is detached.
        var result = false
        val audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (request) {
            result = (
                audioManager.requestAudioFocus(
                    focusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
                ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            )
        } else {
            result = (
                audioManager.abandonAudioFocus(focusListener) ==
                    AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            )
        }
        return result
    }
}
