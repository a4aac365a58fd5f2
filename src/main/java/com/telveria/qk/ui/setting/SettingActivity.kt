/*
 * Settings screen: initView sets up the toolbar, initData restores the message switch, watches
 * logout results and shows the image cache size, and initAction wires up each control. A true
 * logout result clears the stored auth token, reopens login in a fresh task and closes this
 * screen. Version info from upgradeViewModel is kept in appVersionInfo, which UpgradeClickListener
 * reads when update checking is tapped. The cache row both shows and clears the image_cache folder
 * under the app cache directory.
 */
package com.telveria.qk.ui.setting

import android.content.Context
import android.content.Intent
import android.text.format.Formatter
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.telveria.framework.base.BaseActivity
import com.telveria.framework.provider.AuthTokenStore
import com.telveria.framework.utils.FileUtils
import com.telveria.framework.utils.SharedCacheUtils
import com.telveria.framework.widget.toast.ToastUtil
import com.telveria.qk.databinding.ActivitySettingBinding
import com.telveria.qk.model.AppVersionInfo
import com.telveria.qk.ui.upgrade.UpgradeViewModel
import com.telveria.qk.ui.user.login.LoginViewModel
import java.io.File

/**
 * 设置相关页面
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>(
    ActivitySettingBinding::inflate
) {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }

        /**
         * 10M
         */
        private const val SMALL_CACHE_LIMIT = 1024 * 1024 * 10L
        /**
         * 250M
         */
        private const val LARGE_CACHE_LIMIT = 1024 * 1024 * 250L

        private const val CACHE_RATIO_THRESHOLD = 0.02
    }

    val loginViewModel: LoginViewModel by viewModels()

    val upgradeViewModel: UpgradeViewModel by viewModels()

    lateinit var cacheDirectory: File

    var appVersionInfo: AppVersionInfo? = null

    override fun initView() {
        initToolbar()
        binding.toolbar.tvToolbarTitle.text = "设置"
    }

    override fun initData() {
        val sharedCacheUtils = SharedCacheUtils.getInstance(this)
        val messageEnabled = sharedCacheUtils.isMessageEnabled()
        binding?.swMsg?.isChecked = messageEnabled
        loginViewModel.logoutResult.observe(this, Observer {
            // Only a true result acts; a false result leaves the user on this screen.
            if (it) {
                ToastUtil.show("登出成功")
                AuthTokenStore.getInstance().clear()
                // NEW_TASK with CLEAR_TASK removes the existing activities, so Back cannot return
                // to signed-in screens after the token is cleared.
                ARouter.getInstance().build("/app/login")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation()
                finish()
            }
        })
        // This call also assigns the lateinit cacheDirectory, which the cache row's click handler
        // reads; a tap before that assignment would fail.
        refreshCacheSize()
    }

    override fun initAction() {
        binding.swMsg.setOnCheckedChangeListener { _, isChecked ->
            SharedCacheUtils.getInstance(this).setMessageEnabled(isChecked)
        }

        upgradeViewModel.versionInfo.observe(this, Observer {
            // The version info is stored here for the update click handler; until it arrives,
            // tapping update checking does nothing.
            this.appVersionInfo = it
            binding.tvSettingNewVersion.text = it.versionName;
        })

        binding.toolbar.toolbarBack.setOnClickListener {
            finish()
        }

        binding.tvSettingAboutUsTitle.setOnClickListener(AboutClickListener)

        binding.tvSettingPrivacyTitle.setOnClickListener(PrivacyClickListener)

        binding.btnSettingLogout.setOnClickListener {
            loginViewModel.logout()
        }

        binding.tvSettingCacheSize.setOnClickListener {
            // Deletes the cache folder, then measures it again so the label shows the size after
            // deletion.
            FileUtils.deleteFile(cacheDirectory.absolutePath)
            refreshCacheSize()
        }

        binding.tvSettingCheckForUpdatesTitle.setOnClickListener(UpgradeClickListener(this))
    }

    /**
     * Rebuilds the folder path on each call and shows its total byte size as a readable,
     * locale-formatted string.
     */
    private fun refreshCacheSize() {
        this.cacheDirectory =
            File(this.cacheDir, "image_cache")
        binding.tvSettingCacheSize.text = Formatter.formatFileSize(this, FileUtils.getDirSize(cacheDirectory))
    }
}
