/*
 * Shows an app-upgrade dialog that first offers an update menu, then switches to a download
 * progress view, and finally installs the downloaded APK. Version info comes either from
 * setUpgrade or from an "upgradeInfo" argument read in initData, and is always paired with a
 * listener that the buttons call. The UpgradeActionHandler listener drives UpdateUtils downloads
 * and calls back into showProgressState, updateProgress, dismissal and installApk. When
 * forceUpdate equals 1, cancelling, pressing back or stopping the download kills the app process.
 */
package com.telveria.qk.ui.upgrade

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.bralatia.framework.base.BaseDialogFragment
import com.telveria.base.model.AppVersionInfo
import com.telveria.framework.ext.onClick
import com.telveria.framework.utils.InstallUtils
import com.telveria.framework.utils.UpdateUtils
import com.telveria.framework.widget.ToastUtils
import com.telveria.qk.databinding.DialogUpgradeBinding
import com.telveria.ykt.framework.utils.time.TimeUtils
import java.io.File
import java.text.DecimalFormat

class UpgradeDialog :
    BaseDialogFragment<DialogUpgradeBinding>(DialogUpgradeBinding::inflate) {
    //创建版本更新弹框的对象工厂
    companion object Factory {
        /**
         * The Bundle is empty, so initData finds no "upgradeInfo" and versionInfo stays null until
         * setUpgrade is called.
         */
        fun create() = UpgradeDialog().apply {
            arguments = Bundle()
        }
    }

    /**
     * 封装版本更新信息
     */
    private var versionInfo: AppVersionInfo? = null

    /**
     * 更新事件回调
     */
    private var listener: UpgradeActionListener? = null

    /**
     * 设置版本信息及事件处理回调
     */
    fun setUpgrade(
        info: AppVersionInfo,
        actionListener: UpgradeActionListener
    ) {
        // The info is stored before showMenuState runs because that method reads forceUpdate to
        // decide whether the close icon is shown.
        versionInfo = info
        listener = actionListener
        showMenuState()
        binding.tvUpgradeInfo.text = versionInfo?.description
    }

    /**
     * 显示更新菜单
     */
    fun showMenuState() {
        binding.clUpgradeDownloadMenu.visibility = View.VISIBLE
        binding.clUpgradeDownloadProgress.visibility = View.GONE
        binding.ivUpgradeCancel.visibility = View.VISIBLE
        // Cancelling is turned off in both states, so the back key and outside taps are handled
        // only by the key listener set in initAction.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Only forceUpdate == 1 hides the close icon; any other value, or null info, leaves it
        // visible.
        if (versionInfo?.forceUpdate == 1) {
            binding.ivUpgradeCancel.visibility = View.GONE
        } else {
            binding.ivUpgradeCancel.visibility = View.VISIBLE
        }
    }

    /**
     * The close icon is hidden here, so during a download the only exits are the download-cancel
     * button and the back key.
     */
    fun showProgressState() {
        binding.clUpgradeDownloadMenu.visibility = View.GONE
        binding.clUpgradeDownloadProgress.visibility = View.VISIBLE
        binding.ivUpgradeCancel.visibility = View.GONE
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * progress is treated as a percentage because it is divided by 100 below; sizes are in bytes
     * and are shown in megabytes.
     */
    fun updateProgress(
        progress: Int,
        downloadedSize: Int,
        totalSize: Int
    ) {
        binding.pbUpgradeDownloadProgress.progress = progress
        binding.tvUpgradeDownloadProgress.text = "${progress}%"
        binding.tvUpgradeDownLoadSize.text = formatSize(downloadedSize) + "/" + formatSize(totalSize)
        binding.tvUpgradeDownloadProgress.text = "${progress}%"
        val progressWidth = binding.tvUpgradeDownloadProgress.width
        val progressBarWidth =
            binding.pbUpgradeDownloadProgress.progressDrawable?.bounds?.width() ?: 0
        // For example, a 400 px bar drawable at 25% gives a distance of 100.0 px.
        val distance = progressBarWidth * progress / 100.0f
        val x = binding.tvUpgradeDownloadProgress.left + distance
        // Places the label so that its right side lands at the filled end of the bar, shifted by
        // the label's left padding.
        binding.tvUpgradeDownloadProgress.x =
            x + binding.tvUpgradeDownloadProgress.paddingLeft - progressWidth
        // At low progress the label would sit left of the bar's start, so it is hidden until its x
        // passes the bar's x.
        if (binding.tvUpgradeDownloadProgress.x > binding.pbUpgradeDownloadProgress.x) {
            binding.tvUpgradeDownloadProgress.visibility = View.VISIBLE
        } else {
            binding.tvUpgradeDownloadProgress.visibility = View.GONE
        }
    }

    /**
     * Converts bytes to megabytes with one decimal: 1572864 / 1048576 = 1.5, which gives "1.5M".
     */
    private fun formatSize(size: Int): String {
        val b = 1024 * 1024
        val df = DecimalFormat("0.0")
        return (df.format((size / b.toFloat()).toDouble())).toString() + "M"
    }

    override fun initWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }

    override fun initView() {
    }

    override fun initData() {
        // A listener is attached only when a caller has put an AppVersionInfo parcelable under
        // "upgradeInfo"; create() supplies none.
        arguments?.getParcelable<AppVersionInfo>("upgradeInfo")?.let { versionInfo ->
            setUpgrade(
                versionInfo,
                UpgradeActionHandler(versionInfo, this)
            )
        }
    }

    override fun initAction() {
        //立即更新
        binding.tvUpgradeNow.onClick {
            listener?.onUpdate()
        }

        //取消更新
        binding.ivUpgradeCancel.onClick {
            listener?.onCancel()
        }

        //取消下载
        binding.tvUpgradeDownloadCancel.onClick {
            listener?.onDismiss()
        }
        binding
            .tvUpgradeInfo
            .movementMethod =
            ScrollingMovementMethod.getInstance()

        // Returning true consumes the back key: a forced update kills the process, while an
        // optional one just closes the dialog.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            //判断物理返回键是否被按下
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                //注销返回键相应事件
                if (versionInfo?.forceUpdate == 1) {
                    killProcess()
                } else {
                    dismiss()
                }
                true
            } else {
                false
            }
        })
    }

    /**
     * Ends the current process at once, so nothing after this call runs.
     */
    private fun killProcess() {
        Process.killProcess(Process.myPid())
    }

    /**
     * Keeps the info and the dialog it was built with; all three actions act on that same dialog.
     */
    private class UpgradeActionHandler constructor(
        private val info: AppVersionInfo,
        private val dialog: UpgradeDialog
    ) : UpgradeActionListener {
        /**
         * For a forced update the process is killed before dismiss is reached, so dismiss only has
         * an effect for optional updates.
         */
        override fun onCancel() {
            //更新提示弹框被取消
            if (info.forceUpdate == 1) {
                //隐藏了关闭入口情况下退出应用
                dialog.killProcess()
            }
            dialog.dismiss()
        }

        override fun onUpdate() {
            //开始下载（立即更新）
            val updateUtils = UpdateUtils.getInstance()
            // The APK is written to the app-specific external "apk" directory, which is created if
            // it is missing.
            val file =
                File(dialog.requireActivity().getExternalFilesDir("apk")!!.absolutePath)
            if (!file.exists()) file.mkdirs()
            val path = file.absolutePath
            // The file is named from the current time plus ".apk", so each download gets its own
            // file.
            updateUtils.download(
                info.url,
                path,
                "${TimeUtils.getCurrentTime()}.apk",
                object : UpdateUtils.DownloadListener {

                    override fun onProgress(
                        progress: Int,
                        fileName: String?,
                        filePath: String?,
                        downloadedSize: Int,
                        mTotalSize: Int
                    ) {
                        // Progress that arrives after the dialog's binding is gone is ignored.
                        dialog
                            .bindingOrNull
                            ?.let {
                                dialog.updateProgress(progress, downloadedSize, mTotalSize)
                            }
                    }

                    override fun onSuccess(file: String?) {
                        //成功
                        // Nothing is done if the fragment is already detached when the download
                        // finishes.
                        val context = dialog.activity ?: return
                        // dismissAllowingStateLoss lets the dialog close even after its state is
                        // saved; the context captured above is still used for the install.
                        dialog.dismissAllowingStateLoss()
                        dialog.installApk(file!!, context)
                    }

                    override fun onFailure(exception: Exception?) {
                        // dismiss would throw once the state is saved, so in that case the dialog
                        // stays open and no toast is shown.
                        if (!dialog.isStateSaved) {
                            dialog.dismiss()
                            ToastUtils.show("更新下载失败")
                        }
                    }

                    override fun onStart() {
                        //开始下载
                        dialog.showProgressState()
                    }
                }
            )
        }

        override fun onDismiss() {
            //结束下载（取消下载）
            val updateUtils = UpdateUtils.getInstance()
            // Stops the download through the shared UpdateUtils instance; for an optional update
            // the dialog is not closed here.
            updateUtils.setDownloadEnabled(false)
            if (info.forceUpdate == 1) {
                dialog.killProcess()
            }
        }

    }

    /**
     * Installs only when the APK's package name and signing set match the running app; any
     * exception is printed and swallowed.
     */
    private fun installApk(
        fileName: String,
        context: Context
    ) {
        try {
            if (!isSignedLikeInstalledApp(fileName, context)) return
            val installIntent =
                when {
                    // Android N and later use a URI-based install intent, while older versions use
                    // a file intent; a null intent skips the install.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                        InstallUtils.getUriInstallIntent(context, fileName)
                    }

                    else -> {
                        InstallUtils.getFileInstallIntent(fileName)
                    }
                }
            if (installIntent == null) return
            context.startActivity(installIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("DEPRECATION")
    private fun isSignedLikeInstalledApp(
        fileName: String,
        context: Context
    ): Boolean {
        val pm = context.packageManager
        // An APK that cannot be parsed returns null, which rejects the install.
        val archive = pm.getPackageArchiveInfo(fileName, PackageManager.GET_SIGNATURES) ?: return false
        if (archive.packageName != context.packageName) return false
        val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        val archiveSigs = archive.signatures?.map { it.toCharsString() }?.toSet() ?: return false
        val installedSigs = installed.signatures?.map { it.toCharsString() }?.toSet() ?: return false
        // Signatures are compared as sets of char strings, so their order does not matter, but
        // every signer must match and an empty set is rejected.
        return archiveSigs.isNotEmpty() && archiveSigs == installedSigs
    }

    /**
     * Implemented by UpgradeActionHandler; the update button calls onUpdate, the close icon calls
     * onCancel, and the download-cancel button calls onDismiss.
     */
    interface UpgradeActionListener {
        /**
         * 取消更新，强制更新时退出当前app
         */
        fun onCancel()

        /**
         * 执行更新逻辑
         */
        fun onUpdate()

        /**
         * 取消升级请求
         */
        fun onDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
