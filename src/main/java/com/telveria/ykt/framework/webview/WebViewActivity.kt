/*
 * Shows a web page on this screen: getIntent stores the URL under the URL key, and initView reads
 * it back and puts a WebViewFragment for it into fl_container.
 */
package com.telveria.ykt.framework.webview

import android.content.Context
import android.content.Intent
import com.telveria.framework.base.BaseActivity
import com.telveria.qk.R
import com.telveria.qk.databinding.ActivityWebviewBinding

class WebViewActivity : BaseActivity<ActivityWebviewBinding>(ActivityWebviewBinding::inflate){

    override fun initView() {
        initBaseView()
        // Throws if the URL extra is missing, so start this screen through getIntent.
        val stringExtra = intent.getStringExtra(URL)!!
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, WebViewFragment.newInstance(stringExtra,true))
            .commit()
    }

    override fun initAction() {
    }

    override fun initData() {
    }

    companion object {
        const val URL = "url"
        @JvmStatic
        fun getIntent(context: Context, url: String): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            // If this activity is already in the task, the activities above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(URL, url)
            return intent
        }
    }
}
