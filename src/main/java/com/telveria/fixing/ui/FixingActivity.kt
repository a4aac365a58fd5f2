/*
 * Builds a safe-mode screen with recovery options: an update check, a Sophix patch download,
 * wiping the app's data directory, and a dial button. A background coroutine fetches the latest
 * version and stores it in a local variable that the update button reads. A patch listener records
 * flags in the AppShared preferences and shows TipDialog prompts whose confirm actions call
 * clearCache. onDestroy resets the error counter and the application's isShowFixing flag.
 */
package com.telveria.fixing.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.telveria.base.app.BaseApplication
import com.telveria.base.model.AppVersionInfo
import com.telveria.base.update.UpdateListener
import com.telveria.fixing.R
import com.telveria.lib_base.utils.AppVersionUtils
import com.telveria.network.NetworkManager
import com.telveria.network.interceptor.Interceptors
import com.telveria.network.model.BaseResult
import com.taobao.sophix.SophixManager
import com.taobao.sophix.listener.PatchLoadStatusListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.http.GET
import retrofit2.http.Path

@AndroidEntryPoint
class FixingActivity : Hilt_FixingActivity() {

    /**
     * Main-looper handler that moves work from the coroutine and the patch listener onto the UI
     * thread; onDestroy clears its pending posts.
     */
    val handle by lazy { Handler(Looper.getMainLooper()) }

    @Inject
    lateinit var mainService: UpdateListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.telveria.lib_base.R.color.common_white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()

        setContentView(R.layout.fixing_activity_fixing)
        findViewById<ImageView>(R.id.iv_toobar_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "安全模式"

        var versionInfo: AppVersionInfo? = null
        // The coroutine runs off the main thread, so every view change inside it is posted through
        // handle.
        GlobalScope.launch {
            try {
                val service = NetworkManager.ServiceFactory.create(Api::class.java, Api::getAppVersion)
                val response = service.getAppVersion("xyAndroid")

                versionInfo = response.data
                // A missing response or versionCode counts as 0, which means no update; for
                // example, a server 12 against an installed 12 also hides the update button.
                if ((versionInfo?.versionCode ?: 0) <= AppVersionUtils.getVersionCode(applicationInfo)) {
                    //该版本不需要升级时，直接显示为已完成
                    handle.post {
                        findViewById<ImageView>(R.id.iv_update_complete).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_btn_update).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_update_label).visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                //异常时，默认为完成
                handle.post {
                    findViewById<ImageView>(R.id.iv_update_complete).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_btn_update).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_update_label).visibility = View.VISIBLE
                }
            }
        }

        findViewById<TextView>(R.id.tv_btn_update).setOnClickListener {
            // Until the request succeeds versionInfo is null, so tapping does nothing.
            versionInfo?.let {
                FixingUpgradeDialog.show(it)
            }
        }

        // Only the code argument is examined, and codes other than 1, 12 and 6 cause no change.
        SophixManager.getInstance().setPatchLoadStatusStub(object : PatchLoadStatusListener {
            override fun onLoad(mode: Int, code: Int, msg: String?, handlerCode: Int) {
                handle.post {
                    val sp = getSharedPreferences("AppShared", Context.MODE_PRIVATE)

                    when (code) {
                        1 -> {
                            // Codes 1 and 12 take identical branches: they set hotFix and offer a
                            // restart through clearCache.
                            sp.edit().putBoolean("hotFix", true).apply()
                            TipDialog.show("重启APP", "修复包已下载，点击确认后将重新启动示例APP") { clearCache() }
                        }
                        12 -> {
                            sp.edit().putBoolean("hotFix", true).apply()
                            TipDialog.show("重启APP", "修复包已下载，点击确认后将重新启动示例APP") { clearCache() }
                        }
                        6 -> {

                            //记录最后下载请求时间，弹框提示
                            sp.edit().putLong("hotfix_quest_time", System.currentTimeMillis()).apply()
                            // The download label appears only if an earlier callback set hotFix.
                            if (sp.getBoolean("hotFix", false)) {
                                findViewById<TextView>(R.id.tv_download_label).visibility = View.VISIBLE
                            }
                            TipDialog.show("暂无修复包", "暂无当前版本的修复包，请尝试其他方案")
                            findViewById<ImageView>(R.id.iv_download_complete).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_btn_download).visibility = View.GONE
                        }
                    }
                }
            }
        })

        findViewById<TextView>(R.id.tv_btn_download).setOnClickListener {
            // Results arrive later through the listener registered above.
            SophixManager.getInstance().queryAndLoadNewPatch()
        }

        findViewById<TextView>(R.id.tv_btn_clean).setOnClickListener {
            CleanDataDialog.show {
                // Recursively deletes the app's data directory before showing the restart prompt.
                deleteFile(dataDir)

                TipDialog.show("重启APP", "清理缓存完成，点击确认后将重新启动示例APP") { clearCache() }
            }
        }
        findViewById<TextView>(R.id.tv_call_customer_2).setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"))
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // commit writes synchronously, so the counter is reset before teardown continues.
        getSharedPreferences("AppShared", Context.MODE_PRIVATE).edit().putInt("error_count", 0).commit()

        BaseApplication.context.isShowFixing = false
        // Drops queued UI updates so they cannot touch this destroyed activity's views.
        handle.removeCallbacksAndMessages(null)
    }

    //递归删除文件或目录
    private fun deleteFile(file: File) {
        // Deletion is depth-first, so children go before their directory, because File.delete
        // removes only empty directories; a missing path is a no-op.
        if (!file.exists()) {
            return
        }
        if (file.isFile) {
            file.delete()
            return
        }
        if (file.isDirectory) {
            val files: Array<File> = file.listFiles()
            if (files.isEmpty()) {
                file.delete()
                return
            }
            for (child in files) {
                deleteFile(child)
            }
            file.delete()
        }
    }

    private fun clearCache() {
        // The confirm actions of all restart prompts end here, delegating to the injected
        // listener's onDismiss.
        mainService.onDismiss()
    }

    /**
     * Retrofit endpoint created through NetworkManager.ServiceFactory; the Interceptors annotation
     * lists the interceptor names for this call.
     */
    interface Api {
        @GET("api/cc/app/latest/client/{clientType}")
        @Interceptors("token", "time")
        suspend fun getAppVersion(@Path("clientType") clientType: String): BaseResult<AppVersionInfo>
    }

}
