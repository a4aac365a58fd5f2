/*
 * Shows the about screen, with the app version and taps that open the agreement and privacy pages
 * through the injected WebHost or close the screen. A hidden logo gesture asks AboutViewModel to
 * upload logs and shows a loading indicator, and the view model's message LiveData then toasts the
 * outcome and hides that indicator.
 */
package com.telveria.qk.user.ui.setting.about

import androidx.activity.viewModels
import com.telveria.base.web.WebHost
import com.telveria.lib_base.ext.observeLiveData
import com.telveria.lib_base.ext.onSafeClick
import com.telveria.lib_base.utils.AppVersionUtils
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.user.databinding.UserActivityAboutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity<UserActivityAboutBinding>(UserActivityAboutBinding::inflate){

    @Inject
    lateinit var webService: WebHost

    val viewModel: AboutViewModel by viewModels()



    override fun initView() {
        initStatusBarWhite()
        binding.toolbar.tvToolbarTitle.text = "关于我们"
    }

    override fun initData() {
        binding.versionText.text = "当前版本：v" + AppVersionUtils.getVersionName(applicationInfo)
    }

    override fun initAction() {

        binding.userLicenseText.onSafeClick{
            webService.openWeb("/html/xy/user-agreement.html")
        }

        binding.privacyText.onSafeClick {
            webService.openWeb("/html/xy/privacy-policy.html")
        }

        binding.childrenPrivacyText.onSafeClick {
            webService.openWeb("/html/xy/children-privacy.html")
        }

        binding.toolbar.ivToobarBack.onSafeClick {
            this.finish()
        }


        // Ten taps on the logo within ten seconds upload the log files
        var clickCount = 0
        // clickCount is a local captured by this listener. The reset is posted only on the first
        // tap, so all ten taps must land within ten seconds of it, and taps past ten trigger
        // nothing until the reset.
        binding.logoImage.setOnClickListener {
            if (clickCount == 0) {
                it.postDelayed({ clickCount = 0 }, 10000)
            }
            clickCount++
            if (clickCount == 10) {
                viewModel.uploadLogs()
                showLoading()
            }
        }

        // Both the success text and any error message arrive here, so the loading shown on the
        // tenth tap is dismissed either way.
        observeLiveData(viewModel.messageLiveData) {
            ToastManager.show(it)
            dismissLoading()
        }

    }




}
