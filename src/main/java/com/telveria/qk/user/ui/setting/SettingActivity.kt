/*
 * Runs the settings screen. It shows the user's avatar, name and id, keeps three switches in step
 * with both SharedCacheUtils and the LiveData of the injected UserProfileViewModel, and links rows
 * to web pages, update checks and cache clearing. initData sets the switch states from that
 * LiveData, starts observing user info, logout results and version results, and measures the image
 * cache. initAction attaches the listeners. Two fields link these phases: updateCacheSize sets
 * cacheDirectory, which the clear-cache row then reads, and the version observer fills
 * appVersionInfo, which gates the update row.
 */
package com.telveria.qk.user.ui.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import com.telveria.base.callback.LoadingController
import com.telveria.base.model.AppVersionInfo
import com.telveria.base.service.account.AccountService
import com.telveria.base.update.UpdateProvider
import com.telveria.base.user.UserSession
import com.telveria.base.web.WebHost
import com.telveria.lib_base.data.DataContext
import com.telveria.lib_base.ext.load
import com.telveria.lib_base.ext.observe
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.utils.SharedCacheUtils
import com.telveria.lib_base.utils.StorageUtils
import com.telveria.lib_base.utils.TransformImageStyle
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.user.R
import com.telveria.qk.user.UserProfileViewModel
import com.telveria.qk.user.databinding.UserActivitySettingBinding
import com.telveria.qk.user.ui.userinfo.UserInfoActivity
import com.telveria.qk.user.ui.userinfo.UserInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class SettingActivity :
    Hilt_SettingActivity<UserActivitySettingBinding>(UserActivitySettingBinding::inflate) {

    @Inject
    lateinit var userService: UserSession

    @Inject
    lateinit var accountService: AccountService

    @Inject
    lateinit var webService: WebHost

    @Inject
    lateinit var loginProvider: LoadingController

    @Inject
    lateinit var upgradeProvider: UpdateProvider

    @Inject
    lateinit var settingProvide: UserProfileViewModel

    /**
     * Scoped to this activity by viewModels(); its userInfoLiveData drives the avatar, name and id
     * views.
     */
    val viewModel: UserInfoViewModel by viewModels()

    lateinit var cacheDirectory: File

    /**
     * Stays null until the version-check observer delivers a result, so taps on the update row do
     * nothing before then.
     */
    var appVersionInfo: AppVersionInfo? = null


    companion object {
        /**
         * Opens the screen with a plain explicit intent that carries no extras.
         */
        fun start(context: Context) =
            context.startActivity(Intent(context, SettingActivity::class.java))
    }

    override fun initView() {
        initStatusBarWhite()
        binding.toolbar.tvToolbarTitle.text = "设置"
    }

    /**
     * Each `!!` read needs its LiveData to already hold a value, or a NullPointerException is
     * thrown. The message switch shows as on only when the stored flag is true and the system also
     * allows notifications for the app.
     */
    override fun initData() {
        // Init local switch states
        binding.swMsg.isChecked =
            settingProvide.voiceEnabledLiveData.value!! && NotificationManagerCompat.from(this)
                .areNotificationsEnabled()
        binding.swHelloSound.isChecked = settingProvide.videoEnabledLiveData.value!!
        binding.swSoundEffect.isChecked = settingProvide.notifyEnabledLiveData.value!!

        // User info
        observe(this, viewModel.userInfoLiveData) { userModel ->
            if (userModel == null) return@observe
            // If the avatar is null, the default head drawable loads directly; if loading fails,
            // the error drawable is used instead.
            userModel.avatar?.let {
                binding?.ivAvatar?.load(it) {
                    placeholder(R.drawable.pic_head_der)
                    error(R.drawable.pic_head_der)
                    transformation(TransformImageStyle())
                }
            } ?: binding?.ivAvatar?.load(R.drawable.pic_head_der)
            // Show the nickname, else the phone number with its middle digits masked
            binding?.usernameText?.text = userModel.nickname
                ?: if ((userModel.phone?.length ?: 0) >= 11) "${
                    userModel.phone?.subSequence(0, 3)
                }****${userModel.phone?.subSequence(7, userModel.phone?.length ?: 0)}"
                else ""
            // When nickname is null, the name comes from the phone: a phone such as 12345678901
            // keeps characters 0 to 2 and 7 onward, giving 123****8901, while a phone shorter than
            // 11 characters or a missing phone gives empty text.
            binding.tvSetUserid.text = "id:${userModel.id}"
        }

        // Handle logout
        observe(this, loginProvider.onComplete()) { isLogout ->
            if (isLogout) {
                ToastManager.show("登出成功")
                // Runs only for a true emission; a false emission shows no toast and leaves the
                // account as it is.
                accountService.onLogoutComplete()
            }
        }

        // Handle version check
        observe(this, upgradeProvider.onComplete()) {
            // Keeps the latest result so the update row will respond, and shows its versionName
            // next to the row.
            this.appVersionInfo = it
            binding.newVersionText.text = it.versionName
        }

        // Initial cache size update
        updateCacheSize()
    }

    override fun initAction() {
        binding.ivAvatar.onClick {
            UserInfoActivity.start(this)
        }

        binding.swMsg.setOnCheckedChangeListener { _, isChecked ->
            SharedCacheUtils.getInstance(this).isSwitchMsgPush = isChecked
            // postValue hands the new value to the main thread later, so observers see it after
            // this listener returns.
            settingProvide.voiceEnabledLiveData.postValue(isChecked)
            // Navigate to system settings if notifications are disabled
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled() && isChecked) {
                val intent = Intent()
                when {
                    // From API 26, the app's details page opens in a new task and is addressed by
                    // a package-scheme URI.
                    Build.VERSION.SDK_INT >= 26 -> {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", packageName, null)
                    }

                    // API 21 through 25 use the notification-settings action and pass the package
                    // name and uid as extras.
                    Build.VERSION.SDK_INT >= 21 -> {
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra("app_package", packageName)
                        intent.putExtra("app_uid", applicationInfo.uid)
                    }

                    // Only API 19 itself reaches this branch, which opens the details page through
                    // a parsed package URI.
                    Build.VERSION.SDK_INT == 19 -> {
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.data = Uri.parse("package:$packageName")
                    }
                }
                startActivity(intent)
            }
        }

        binding.swHelloSound.setOnCheckedChangeListener { _, isChecked ->
            // Toggle hello sound preference
            SharedCacheUtils.getInstance(this).isSwitchHelloSound = isChecked
            // The same pattern as the message switch: the flag is stored in SharedCacheUtils, then
            // posted to the shared LiveData.
            settingProvide.videoEnabledLiveData.postValue(isChecked)
        }

        binding.swSoundEffect.setOnCheckedChangeListener { _, isChecked ->
            // Toggle sound effects preference
            SharedCacheUtils.getInstance(this).isSwitchSoundEffect = isChecked
            settingProvide.notifyEnabledLiveData.postValue(isChecked)
        }

        binding.toolbar.ivToobarBack.onClick {
            finish()
        }

        binding.aboutUsTitle.onClick {
            userService.refreshUser()
        }

        binding.privacyTitle.onClick {
            userService.clearData()
        }

        binding.orderText.onClick {
            // The path is appended straight after baseUrl, with no separator added here.
            webService.openWeb("${DataContext.getInstance().baseUrl}xy/order/orderlist")
        }

        binding.logoutButton.onClick {
            loginProvider.hideLoading()
        }

        // Cache clear
        binding.tvSettingCacheSize.onClick {
            // Deletes the whole image cache folder, then measures it again so the label shows the
            // size after clearing.
            StorageUtils.FileHelper.deleteFile(cacheDirectory.absolutePath)
            updateCacheSize()
        }

        // Customer service help
        binding.helpText.onClick {
            webService.openWeb("https://cschat-ccs.aliyun.com/index.htm?tntInstId=YOUR_TNT_INST_ID&scene=YOUR_SCENE_ID&tdsourcetag=s_pctim_aiomsg/")
        }

        // Version update
        binding.checkUpdatesTitle.onClick {
            // Only act once version info has been received
            if (appVersionInfo != null) upgradeProvider.checkUpdate()
        }

        // Parent service
        binding.parentServiceText.onClick {
            webService.openWeb("${DataContext.getInstance().baseUrl}xy/mine/serveparents")
        }

        // Address management
        binding.addressText.onClick {
           webService.openWeb("${DataContext.getInstance().baseUrl}xy/mine/address")
        }
    }

    private fun updateCacheSize() {
        // Reassigned on every call; the clear-cache click reads this field, so this method must
        // have run first, as initData ensures.
        cacheDirectory = File(this.cacheDir, "image_cache")
        val cacheSize = StorageUtils.FileHelper.getFolderSize(cacheDirectory)
        // Sizes above 1048576 bytes show in MB, so 2097152 gives 2.00 MB. Sizes up to that limit
        // show in KB, so 512000 gives 500.00 KB and exactly 1048576 gives 1024.00 KB.
        binding.tvSettingCacheSize.text =
            if (cacheSize !in 0L..1048576L) String.format("%.2f", cacheSize / 1048576f) + " MB"
            else String.format("%.2f", cacheSize / 1024f) + " KB"
    }
}
