/*
 * Hosts one WebViewFragment that loads a URL taken from a deep link's url query parameter or,
 * failing that, from an intent extra, and tags it with a stack name. While alive, it watches the
 * stack-close bus channel and finishes when its stack name starts with the posted value. Back
 * presses show a pending dialog held by the view model instead of closing.
 */
package com.telveria.qk.ui.web

import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bralatia.framework.base.BaseActivity
import com.telveria.framework.ext.formatUrl
import com.telveria.qk.R
import com.telveria.qk.databinding.ActivityWebviewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * webview承接页面
 */
@AndroidEntryPoint
class WebViewActivity : BaseActivity<ActivityWebviewBinding>(ActivityWebviewBinding::inflate) {


    private lateinit var url: String
    private lateinit var stack: String
    private var stackCloseObserver: Observer<String>? = null

    val viewModel: WebViewModel by viewModels()

    companion object {
        const val URL = "url"
        const val STACK_KEY = "stack"
        const val BACK_RELOAD = "back_reload"
        const val STACK_CLOSE = "stack_close"
    }


    override fun initView() {
        setStatusBarWhite()
        val data = intent.data
        url = if (data != null) {
            formatUrl("${data.getQueryParameter("url")}")
        } else {
            intent.getStringExtra(URL) ?: ""
        }
        // Defaults to "_stack_" so the prefix check in initAction always has a name to test.
        stack = intent.getStringExtra(STACK_KEY) ?: "_stack_"
        val webViewFragment = WebViewFragment.create(url, stack, true)
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, webViewFragment)
            .commit()
    }

    override fun initAction() {
        stackCloseObserver = Observer { value ->
            if (stack.startsWith(value)) {
                finish()
            }
        }
        // observeForever is not bound to the lifecycle, so onDestroy must remove this observer.
        LiveEventBus.get(STACK_CLOSE, String::class.java).observeForever(stackCloseObserver!!)
    }


    override fun initData() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the activity stays open while a dialog bean is
        // pending.
        if (KeyEvent.KEYCODE_BACK == keyCode && viewModel.dialogBean != null) {
            viewModel.showDialogBean.postValue(viewModel.dialogBean)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (intent.getBooleanExtra(BACK_RELOAD, false)) {
            // Only when the launcher asked for it: observers of the "webview" channel receive
            // "reload" as this activity is destroyed.
            LiveEventBus.get("webview", String::class.java).post("reload")
        }
        stackCloseObserver?.let {
            LiveEventBus.get(STACK_CLOSE, String::class.java).removeObserver(it)
        }
    }
}
