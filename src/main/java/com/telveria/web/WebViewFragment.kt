/*
 * Hosts a WebView with a JS bridge inside a fragment. setupViews builds a WebViewManager for the
 * page's stack key and registers JsHandler, loadData loads the URL from the arguments, and
 * onDestroyView destroys the web view. JsHandler turns each named call from the page into an
 * injected-service call, an event-bus post or finishing the activity. The subscribe flow runs from
 * the page's "binding" call through viewModel.loadSubscribeData and subscribeLiveData to
 * wxProvider.shareTo. A later "subscribeMsg" event then sends the message and opens the
 * com.tencent.mm app. The WebPageView overrides let the manager switch the loading, error and
 * title views.
 */
package com.telveria.web

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.base.callback.TimeRangeListener
import com.telveria.base.model.SubscribeMsgBean
import com.telveria.base.permission.PermissionHandler
import com.telveria.base.service.account.AccountService
import com.telveria.base.social.ShareDialogHost
import com.telveria.base.social.SocialActions
import com.telveria.base.stats.StatsReporter
import com.telveria.base.user.UserSession
import com.telveria.lib_base.base.BaseActivity
import com.telveria.lib_base.utils.GsonUtils
import com.telveria.web.bean.ImageShareBean
import com.telveria.web.bean.RewardBean
import com.telveria.web.bean.ShareBean
import com.telveria.web.bean.WithDrawBean
import com.telveria.web.databinding.WebFragmentWebviewBinding
import com.telveria.web.dialog.ImageUploadDialog
import com.tencent.smtt.sdk.WebView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

/**
 * A web page with the JS bridge inside another screen; the actions that need the app's services
 * and the WeChat subscribe-message flow are handled here.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment<WebFragmentWebviewBinding>(WebFragmentWebviewBinding::inflate),
    WebPageView<WebView> {

    @Inject
    lateinit var settingProvider: UserSession

    @Inject
    lateinit var shareProvider: ShareDialogHost

    @Inject
    lateinit var wxProvider: SocialActions

    @Inject
    lateinit var couponProvider: TimeRangeListener

    @Inject
    lateinit var accountService: AccountService

    @Inject
    lateinit var playerService: StatsReporter

    @Inject
    lateinit var withdrawService: PermissionHandler

    /**
     * Comes from activityViewModels, so every fragment of the same activity gets this one instance
     * and its subscribe data.
     */
    private val viewModel: WebViewModel by activityViewModels()

    private lateinit var webViewManager: WebViewManager

    /**
     * Key of the page stack this page belongs to. It is posted on "closeModule" and passed along
     * with each video report.
     */
    private var stack = WebViewManager.STACK_KEY

    private var loadError = false

    override fun setupViews() {
        // Falls back to STACK_KEY when there is no "stack" argument, which is the case when
        // newInstance gets a null stack.
        stack = arguments?.getString("stack") ?: WebViewManager.STACK_KEY
        // The manager is created and given its URL before init, and the JS handler is added after
        // init. onDestroyView relies on this lateinit being set here.
        webViewManager = WebViewManager(this, accountService)
        webViewManager.url = stack
        webViewManager.init(requireActivity() as BaseActivity<*>, viewLifecycleOwner, settingProvider)
        webViewManager.addJsCall(JsHandler())
    }

    override fun loadData() {
        // The raw "url" argument, which may be null, goes through WebViewManager.buildUrl before
        // it is loaded.
        getWebView().loadUrl(WebViewManager.buildUrl(arguments?.getString("url")))
    }

    override fun initListener() {
        binding?.reloadButton?.setOnClickListener { getWebView().reload() }
        // Each subscribe result from the view model opens the subscribe flow with its scene,
        // template id and reserved value.
        viewModel.subscribeLiveData().observe(viewLifecycleOwner) {
            wxProvider.shareTo(requireActivity(), it.scene, it.templateId, it.reserved)
        }
        // A "subscribeMsg" event is first sent through the view model. Then the com.tencent.mm app
        // is launched, but only if the package manager returns a launch intent for it.
        LiveEventBus.get("subscribeMsg", SubscribeMsgBean::class.java).observe(viewLifecycleOwner) {
            viewModel.sendSubscribeMsg(it)
            requireActivity().packageManager.getLaunchIntentForPackage("com.tencent.mm")?.let { startActivity(it) }
        }
    }

    private inner class JsHandler : WebViewManager.JsCallListener {
        override fun onJsCall(key: String, data: String) {
            // Keys not listed here are ignored. Wherever GsonUtils.fromJson2 yields a null bean,
            // the call is skipped.
            when (key) {
                "showShareDialog" -> GsonUtils.fromJson2(data, ShareBean::class.java)?.let {
                    // Missing fields are passed as empty strings, so the share dialog never
                    // receives null.
                    shareProvider.showShareDialog(it.url ?: "", it.title ?: "", it.text ?: "", it.imageUrl ?: "")
                }
                "showShareDialogWithPicture" -> GsonUtils.fromJson2(data, ImageShareBean::class.java)?.image?.let {
                    shareProvider.showShareImageDialog(it)
                }
                "withdraw" -> GsonUtils.fromJson2(data, WithDrawBean::class.java)?.let {
                    withdrawService.requestPermissions(it.amount, it.ids)
                }
                "exchangeXyReward" -> GsonUtils.fromJson2(data, RewardBean::class.java)?.let {
                    // A missing package or rule id is passed as 0. childFragmentManager is handed
                    // over for the time-range UI.
                    couponProvider.showTimeRange(it.coursePackageId ?: 0, it.ruleId ?: 0, childFragmentManager)
                }
                "getVideoInfo" -> JSONObject(data).apply {
                    playerService.report(optInt("id"), optString("resourceUrl"), optString("videoTitle"), optInt("contentId"),
                        optInt("quizId"), optInt("interactQuizId"), optInt("limitTime"), optBoolean("examFlag"), stack)
                }
                "addTutorWeChart" -> wxProvider.launchApp(requireActivity(), "pages/index/index?url=$data")
                "binding" -> viewModel.loadSubscribeData()
                "closeModule" -> LiveEventBus.get("stack_close", String::class.java).post(stack)
                "closePage" -> requireActivity().finish()
            }
        }
    }

    /**
     * binding!! throws if this is called before the view exists or after it has been destroyed.
     */
    override fun getWebView(): WebView = binding!!.webView

    override fun setLoadError(loadError: Boolean) {
        this.loadError = loadError
    }

    override fun getLoadError() = loadError

    override fun showFileChooser() {
        ImageUploadDialog().show(childFragmentManager, "imageUploadDialog")
    }

    override fun showError() {
        binding?.noDataLayout?.visibility = View.VISIBLE
    }

    override fun hideError() {
        binding?.noDataLayout?.visibility = View.GONE
    }

    override fun setTitle(title: String) {
        binding?.toolbar?.tvToolbarTitle?.text = title
    }

    override fun showLoadings() {
        binding?.loadingLayout?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding?.loadingLayout?.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Destroys the manager's web view while the fragment's view still exists, before
        // super.onDestroyView runs.
        webViewManager.destroyWebView()
        super.onDestroyView()
    }

    companion object {
        /**
         * The arguments keep url and stack across fragment recreation. A null stack later becomes
         * STACK_KEY in setupViews.
         */
        fun newInstance(url: String, stack: String?) = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString("url", url)
                putString("stack", stack)
            }
        }
    }
}
