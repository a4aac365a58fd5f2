/*
 * Shows a dialog that downloads the APK named in its AppVersionInfo argument, reports download
 * progress on a bar and a label, and starts the system installer when the download succeeds. The
 * companion show keeps one weak reference to the live dialog, so a later call re-shows that same
 * dialog instead of starting a second download. The download callbacks write the progress field
 * and clear that reference when the download ends. The downloadStarted and progress fields let a
 * re-created view show the last known progress instead of downloading again.
 */
package com.telveria.fixing.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.telveria.base.app.BaseApplication
import com.telveria.base.model.AppVersionInfo
import com.telveria.fixing.databinding.FixingDialogUpgradeBinding
import com.telveria.lib_base.ext.showDialogFragment
import com.telveria.lib_base.utils.DownloadManager
import com.telveria.lib_base.utils.StorageUtils
import com.telveria.lib_base.utils.time.ServerClock
import com.telveria.lib_base.widget.toast.ToastManager
import java.io.File
import java.lang.ref.WeakReference
import java.text.DecimalFormat

class FixingUpgradeDialog : DialogFragment() {

    /**
     * Nullable, and every use goes through safe calls, so a progress callback that arrives while
     * no view exists updates nothing.
     */
    var binding: FixingDialogUpgradeBinding? = null

    /**
     * Makes onCreateView start the download once per dialog object; a failure resets it.
     */
    var downloadStarted = false

    /**
     * Last reported percent, bytes done and total bytes, read by the default arguments of
     * updateProgress.
     */
    var progress: Triple<Int, Int, Int>? = null

    // Kept in the arguments, so that a dialog that the system restores has it too.
    val appVersionInfo: AppVersionInfo by lazy { requireArguments().getParcelable<AppVersionInfo>("appVersionInfo")!! }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.setCanceledOnTouchOutside(false)
        binding = FixingDialogUpgradeBinding.inflate(inflater, container, false)
        // Dismissing only hides the dialog; the download keeps running and the companion keeps the
        // same object, so show can bring it back with its stored progress.
        binding?.tvUpgradeDownloadBackground?.setOnClickListener {
            dismiss()
        }
        if (!downloadStarted) {
            downloadStarted = true
            val path = requireActivity().getExternalFilesDir("apk")!!.absolutePath
            val dirs = File(path)
            if (!dirs.exists()) {
                dirs.mkdirs()
            }
            DownloadManager.getInstance().apply {
                // The file name is the value of ServerClock.now() followed by ".apk".
                val name = ServerClock.now().toString() + ".apk"
                download(appVersionInfo.url, path, name, object : DownloadManager.DownloadCallback {
                    override fun onStart() {

                    }

                    override fun onProgress(i: Int, url: String?, fileAbsolutePath: String?, curProgress: Int, totalProgress: Int) {
                        progress = Triple(i, curProgress, totalProgress)
                        updateProgress()
                    }

                    override fun onFailure(e: Exception?) {
                        // Clearing the flag and the static reference lets the next show call build
                        // a fresh dialog and start a new download.
                        downloadStarted = false
                        instance = null
                        // A plain dismiss commits a transaction, which throws once the state has
                        // been saved.
                        if (!isStateSaved) {
                            dismiss()
                            ToastManager.show("下载失败,请重试")
                        }
                    }

                    override fun onSuccess(fileAbsolutePath: String?) {
                        // Success can arrive after the state has been saved. The application
                        // context is used because this fragment may already be detached.
                        dismissAllowingStateLoss()
                        startInstall(fileAbsolutePath!!, BaseApplication.context)
                        instance = null
                    }
                })
            }
        } else {
            updateProgress()
        }
        return binding?.root
    }

    /**
     * On Android N and later, a raw file path cannot be handed to another app, so the intent is
     * built through a provider. A null intent returns without installing, and exceptions are only
     * printed.
     */
    private fun startInstall(path: String, context: Context) {
        try {
            val installIntent =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        StorageUtils.buildApkInstallIntentWithProvider(context, path)
                    } else {
                        StorageUtils.buildApkInstallIntent(path)
                    } ?: return
            context.startActivity(installIntent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun formatMb(bytes: Int): String {
        val format = DecimalFormat("0.0")
        // For example, 1572864 bytes gives 1.5, which is shown as "1.5M".
        return format.format(bytes / 1024f / 1024f) + "M"
    }

    fun updateProgress(i: Int = progress?.first ?: 0, curProgress: Int = progress?.second ?: 0, totalProgress: Int = progress?.third ?: 0) {
        binding?.pbUpgradeDownloadProgress?.progress = i
        binding?.tvUpgradeDownloadProgress?.text = "$i%"
        binding?.tvUpgradeDownLoadSize?.text = "${formatMb(curProgress)}/${formatMb(totalProgress)}"
        binding?.tvUpgradeDownloadProgress?.text = "$i%"
        //根据进度条的宽度和text的宽度对齐
        val cs = binding?.tvUpgradeDownloadProgress?.width ?: 0
        val rect = binding?.pbUpgradeDownloadProgress?.progressDrawable?.bounds
        val progressWidth = rect?.width() ?: 0

        // Puts the label's right edge at the end of the filled part. With a bar width of 400 and i
        // = 25, x is 100 + left - paddingRight - label width.
        binding?.tvUpgradeDownloadProgress?.run {
            x = progressWidth * i / 100.0f + (binding?.tvUpgradeDownloadProgress?.left
                    ?: 0) - (binding?.tvUpgradeDownloadProgress?.paddingRight
                    ?: 0) - cs
        }
        //文字位置不在progressbar位置的右侧时隐藏文字
        val textX = binding?.tvUpgradeDownloadProgress?.x ?: 0f
        // When the bar is null, 16f is the threshold.
        if (textX > (binding?.pbUpgradeDownloadProgress?.x ?: 16f)) {
            binding?.tvUpgradeDownloadProgress?.visibility = View.VISIBLE
        } else {
            binding?.tvUpgradeDownloadProgress?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * A weak reference, so a dialog that has gone away can still be collected.
         */
        private var instance: WeakReference<FixingUpgradeDialog>? = null
        fun show(appVersionInfo: AppVersionInfo) {
            if (instance == null && instance?.get() == null) {
                val dialog = FixingUpgradeDialog()
                dialog.arguments = Bundle().apply { putParcelable("appVersionInfo", appVersionInfo) }
                showDialogFragment(dialog)
                instance = WeakReference(dialog)
            } else {
                instance?.get()?.run { showDialogFragment(this) }
            }
        }
    }
}
