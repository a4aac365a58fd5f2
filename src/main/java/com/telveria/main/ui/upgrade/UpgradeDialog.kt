/*
 * Shows an app-upgrade prompt in a centered dialog, downloads the new APK through UpdateUtils and
 * hands the file to the system installer. newInstance puts the AppVersionInfo into the arguments,
 * and initData reads it back and wires an UpdateCallback in as the listener. Button clicks go to
 * that callback, which moves the dialog from the prompt state to the progress state. Download
 * callbacks then call showProgressState on start and updateProgress on each tick, and on success
 * they dismiss the dialog and call installApkFile. When forceUpdate equals 1, the close icon is
 * hidden, and the back key or the cancel button ends the process instead of leaving the app
 * usable.
 */
package com.telveria.main.ui.upgrade

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.telveria.base.model.AppVersionInfo
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.click
import com.telveria.lib_base.utils.StorageUtils
import com.telveria.lib_base.utils.UpdateUtils
import com.telveria.lib_base.utils.time.ServerClock
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.main.databinding.MainDialogUpgradeBinding
import java.io.File
import java.text.DecimalFormat

open class UpgradeDialog :
        BaseDialogFragment<MainDialogUpgradeBinding>(MainDialogUpgradeBinding::inflate) {

    /**
     * Set in showUpgradeInfo. Its forceUpdate value decides whether the close icon shows and
     * whether back dismisses the dialog or kills the process.
     */
    private var versionInfo: AppVersionInfo? = null
    /**
     * Receives the three button actions. It stays null until showUpgradeInfo runs, so clicks
     * before then do nothing.
     */
    private var listener: ActionListener? = null

    companion object {
        private const val KEY_UPGRADE_INFO = "upgradeInfo"

        /** 创建实例 */
        fun newInstance(versionInfo: AppVersionInfo): UpgradeDialog {
            return UpgradeDialog().apply {
                // Passing the info through arguments rather than a constructor lets the fragment
                // read it back after the system recreates it.
                arguments = Bundle().apply { putParcelable(KEY_UPGRADE_INFO, versionInfo) }
            }
        }
    }

    /**
     * versionInfo must be assigned before showPrompt runs, because showPrompt reads forceUpdate to
     * decide whether the close icon shows.
     */
    fun showUpgradeInfo(
            versionInfo: AppVersionInfo?,
            listener: ActionListener?,
    ) {
        this.versionInfo = versionInfo
        this.listener = listener
        this.showPrompt()
        binding?.infoText?.text = this.versionInfo?.description
    }

    fun showPrompt() {
        binding?.downloadMenu?.visibility = View.VISIBLE
        binding?.downloadProgress?.visibility = View.GONE
        binding?.cancelIcon?.visibility = View.VISIBLE
        // Both states make the dialog non-cancelable, so the only exits are the buttons, the key
        // listener set in initAction and the download callbacks.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Overrides the VISIBLE set a few lines above: the close icon is hidden only when
        // forceUpdate equals 1.
        binding?.cancelIcon?.visibility =
                if (versionInfo?.forceUpdate == 1) View.GONE else View.VISIBLE
    }

    fun showProgressState() {
        binding?.downloadMenu?.visibility = View.GONE
        binding?.downloadProgress?.visibility = View.VISIBLE
        binding?.cancelIcon?.visibility = View.GONE
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * percentage fills the 0–100 bar, while progress and total are byte counts shown in MB.
     */
    fun updateProgress(percentage: Int, progress: Int, total: Int) {
        binding?.progressBar?.progress = percentage
        binding?.downloadProgressText?.text = "$percentage%"
        binding?.downloadSize?.text = formatSize(progress) + "/" + formatSize(total)
        binding?.downloadProgressText?.text = "$percentage%"
        // The label's right edge is placed at the filled end of the bar. With a 400 px drawable at
        // 50%, x = 200 + left + paddingLeft − label width.
        val measuredWidth = binding?.downloadProgressText?.width ?: 0
        val drawableWidth = binding?.progressBar?.progressDrawable?.bounds?.width() ?: 0
        // 让百分比文字跟随进度条移动
        binding?.downloadProgressText?.x =
                drawableWidth * percentage / 100.0f +
                        (binding?.downloadProgressText?.left ?: 0) +
                        (binding?.downloadProgressText?.paddingLeft ?: 0) -
                        measuredWidth
        // The label is hidden while its computed x is still left of the bar's x, which happens at
        // low percentages.
        binding?.downloadProgressText?.visibility =
                if ((binding?.downloadProgressText?.x ?: 0.0f) > (binding?.progressBar?.x ?: 7.5f)) View.VISIBLE else View.GONE
    }

    private fun formatSize(size: Int): String {
        val formatSize = DecimalFormat("0.0") // 保留一位小数
        // For example, 1,572,864 bytes gives 1.5, formatted as "1.5M".
        val sizeInMB = size / (1024.0f * 1024.0f) // 将字节转换为MB
        return formatSize.format(sizeInMB) + "M"
    }

    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }

    override fun initData() {
        // Runs only when the dialog was built by newInstance. Otherwise the listener stays null
        // and the buttons do nothing.
        arguments?.getParcelable<AppVersionInfo>(KEY_UPGRADE_INFO)?.let {
            showUpgradeInfo(it, UpdateCallback(it, this))
        }
    }

    private fun killProcess() {
        // Ends the app's own process at once, so a forced update leaves no way to keep using the
        // app.
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    private fun installApkFile(path: String, context: Context) {
        try {
            val installIntent =
                    if (Build.VERSION.SDK_INT >= 24) {
                        StorageUtils.buildApkInstallIntentWithProvider(context, path)
                    } else {
                        StorageUtils.buildApkInstallIntent(path)
                    }
            // A null intent launches nothing, and any exception from building or starting it is
            // only printed.
            if (installIntent != null) {
                context.startActivity(installIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {}

    override fun initAction() {
        binding?.upgradeNow?.click { listener?.onDownload() }
        // 关闭弹窗
        binding?.cancelIcon?.click { listener?.onDismiss() }
        // 下载进度条取消下载
        binding?.downloadCancel?.click { listener?.onCancel() }
        // 滚动条
        binding?.infoText?.setMovementMethod(ScrollingMovementMethod.getInstance())
        // Back is always consumed: a forced update kills the process, otherwise the dialog is
        // dismissed. Other keys fall through.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (versionInfo?.forceUpdate == 1) killProcess() else dismiss()
                true
            } else {
                false
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface ActionListener {
        /** 关闭弹窗 */
        fun onDismiss()

        /** 立即下载 */
        fun onDownload()

        /** 取消下载 */
        fun onCancel()
    }

    /**
     * The default listener. It keeps a reference to the dialog so it can switch the dialog's
     * states and close it.
     */
    class UpdateCallback(
            val info: AppVersionInfo,
            val dialog: UpgradeDialog,
    ) : ActionListener {

        override fun onDismiss() {
            // For forced updates the process is killed before dismiss is reached.
            if (info.forceUpdate == 1) dialog.killProcess()
            dialog.dismiss()
        }

        override fun onDownload() {
            val activity = dialog.requireActivity()
            // The APK is saved in the app-specific external "apk" directory, which is created if
            // missing.
            val savePath = activity.getExternalFilesDir("apk")?.absolutePath!!
            val path = File(savePath)
            if (!path.exists()) {
                path.mkdirs()
            }
            // Each download is named after the current ServerClock.now() value.
            val name = "${ServerClock.now()}.apk"
            UpdateUtils.getInstance()
                    .download(
                            info.url,
                            savePath,
                            name,
                            object : UpdateUtils.DownloadCallback {
                                override fun onSuccess(savePath: String?) {
                                    // The activity captured before the download is used for the
                                    // install intent, since the dialog has just been dismissed.
                                    dialog.dismiss()
                                    dialog.installApkFile(savePath!!, activity)
                                }

                                override fun onStart() {
                                    dialog.showProgressState()
                                }

                                override fun onProgress(
                                        progress: Int,
                                        url: String?,
                                        savePath: String?,
                                        downloaded: Int,
                                        total: Int,
                                ) {
                                    // Progress is ignored once the dialog's view is gone, for
                                    // example after it has been dismissed.
                                    if (dialog.viewBinding == null) {
                                        return
                                    }
                                    dialog.updateProgress(progress, downloaded, total)
                                }

                                override fun onError(e: Exception?) {
                                    // Once the fragment's state is saved, calling dismiss would
                                    // throw an IllegalStateException, so the error is dropped
                                    // silently.
                                    if (dialog.isStateSaved) {
                                        return
                                    }
                                    dialog.dismiss()
                                    ToastManager.show("更新下载失败")
                                }
                            },
                    )
        }

        override fun onCancel() {
            // Turns off downloading in UpdateUtils. A forced update then kills the process, while
            // an optional one leaves the dialog as it is.
            UpdateUtils.getInstance().setDownloadEnabled(false)
            if (info.forceUpdate == 1) dialog.killProcess()
        }
    }
}
