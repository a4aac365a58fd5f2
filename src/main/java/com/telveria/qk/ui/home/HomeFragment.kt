/*
 * Hosts a web page in an X5 WebView and ties it to app events. newInstance stores the page address
 * in the arguments. initData reads that address, passes it through WebViewPresenter.buildUrl and
 * loads the result. It also reloads the page when the "webview" event channel sends "reload".
 * setupWebViewCallbacks gives the presenter its listeners and then attaches it. onDestroyView
 * clears cookies before destroying the web view.
 */
package com.telveria.qk.ui.home

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telveria.base.provide.UserInfoProvider
import com.telveria.base.webview.WebViewContract
import com.telveria.base.webview.WebViewPresenter
import com.telveria.framework.base.BaseFragment
import com.telveria.qk.databinding.FragmentHomeBinding
import com.scwang.smart.refresh.layout.a.f
import com.scwang.smart.refresh.layout.b.g
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate), WebViewContract {

    @Inject
    lateinit var userInfoProvide: UserInfoProvider

    private var url: String? = null

    /**
     * Built when the fragment is constructed, with this fragment as its WebViewContract; it only
     * receives listeners and an activity once setupWebViewCallbacks runs.
     */
    val webViewPresenter = WebViewPresenter(this)

    override val initContext: View get() = webView
    override val isRefreshEnabled: Boolean get() = false
    /**
     * The non-null assertion throws whenever binding is null, so this is only usable while the
     * view exists.
     */
    override val webView: WebView get() = binding?.webView!!

    override fun initView() {
        ImmersionBar.setStatusBarView(this, binding?.statusBarView)
        setupWebViewCallbacks()
    }

    override fun initData() {
        // If the argument is missing, buildUrl receives null.
        url = WebViewPresenter.buildUrl(arguments?.getString(URL_KEY))
        binding?.webView?.loadUrl(url)

        // Observing with the fragment as owner scopes the subscription to its lifecycle; any
        // payload other than "reload" is ignored.
        LiveEventBus.get("webview", String::class.java).observe(this) {
            if (it == "reload") {
                binding?.webView?.reload()
            }
        }
    }

    override fun initAction() {
        binding?.refreshLayout?.a(g { _: f -> binding?.webView?.reload() })
    }

    /**
     * These contract callbacks are empty, so loading, page and error states show nothing here.
     */
    override fun onLoadingChanged(isLoading: Boolean) { }
    override fun onPageStarted(url: String?) { }
    override fun showLoading() { }
    override fun hideLoading() { }
    override fun onPageFinished() { }
    override fun onReceivedError() { }
    override fun onClose() { }

    override fun onDestroyView() {
        // Drop the session cookies of the X5 web view before it is destroyed
        val context = requireContext()
        CookieSyncManager.createInstance(context.applicationContext)
        val cookieManager = CookieManager.getInstance()
        // On Lollipop and later only session cookies are removed, with no callback, and then
        // flushed; the older path also removes every cookie before syncing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null)
            cookieManager.flush()
        } else {
            cookieManager.removeSessionCookie()
            cookieManager.removeAllCookie()
            CookieSyncManager.getInstance().sync()
        }
        binding?.webView?.destroy()
        super.onDestroyView()
    }

    private fun setupWebViewCallbacks() {
        webViewPresenter.setOnJsMessageListener(object : WebViewPresenter.OnJsMessageListener {
            override fun onMessage(name: String?, arg: String?) {
                // Only "updateGrade" is acted on; other names and the arg value are ignored.
                when (name) {
                    "updateGrade" -> userInfoProvide.refreshUserInfo()
                }
            }
        })

        webViewPresenter.setOnPageFinishedListener(object : WebViewPresenter.OnPageFinishedListener {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding?.refreshLayout?.c()
            }
        })

        // Called after both listeners are set, with the hosting activity and this fragment.
        webViewPresenter.attach(requireActivity(), this)
    }

    /**
     * The returned converter disposes a stream when this fragment reaches ON_DESTROY.
     */
    fun <T> bindLifecycle(): AutoDisposeConverter<T> {
        return AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
        )
    }

    companion object {
        private const val URL_KEY = "url_key"

        @JvmStatic
        fun newInstance(url: String): HomeFragment {
            return HomeFragment().apply {
                arguments = Bundle().apply {
                    putString(URL_KEY, url)
                }
            }
        }
    }
}
