/*
 * Shows the about screen: it sets the toolbar title, fills a version label, and wires three taps.
 * Back closes the activity, and each of the two text links opens a bundled HTML asset through the
 * ARouter "/framework/webview" route, passing the page as a "url" string extra.
 */
package com.telveria.qk.ui.setting.about

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.telveria.framework.base.BaseActivity
import com.telveria.framework.utils.AppUtils
import com.telveria.qk.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<ActivityAboutBinding>(ActivityAboutBinding::inflate) {


    override fun initView() {
        initToolbar()
        binding.toolbar.tvToolbarTitle.text = "关于我们"
    }

    override fun initData() {
        // The version name comes from AppUtils.getVersionName during data setup, and the label
        // shows it with a "v" prefix.
        binding.tvVersion.text = "当前版本：v${AppUtils.getVersionName(this)}"
    }

    override fun initAction() {
        binding.tvUserLicense.setOnClickListener(UserLicenseClickListener)
        binding.tvPrivacy.setOnClickListener(PrivacyPolicyClickListener)
        binding.toolbar.ivBack.setOnClickListener { finish() }
    }

    /**
     * A stateless singleton listener that ignores the clicked view, so it holds no reference to
     * the activity; navigation() is called without a context.
     */
    private object UserLicenseClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ARouter.getInstance().build("/framework/webview")
                .withString("url", "file:///android_asset/UserLicense.htm")
                .navigation()
        }

    }

    private object PrivacyPolicyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ARouter.getInstance().build("/framework/webview")
                .withString("url", "file:///android_asset/Privacy.htm")
                .navigation()
        }

    }

}
