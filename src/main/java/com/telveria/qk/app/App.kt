/*
 * Runs startup one main-looper message after onCreate: it sets up logging, toasts, the data
 * context and the network client, then counts launches in shared preferences to choose between
 * fixing mode and normal startup. Normal startup registers ForegroundTracker. Then, on a worker
 * thread, it refreshes the account and calls init() or preInit() depending on privacy consent.
 * init() sets up Bugly crash reporting and the push and share providers, and loads patches only in
 * the main process. ForegroundTracker also clears the "error_count" preference used here.
 */
package com.telveria.qk.app

import android.os.Handler
import android.os.Looper
import com.telveria.base.app.AppInitializer
import com.telveria.base.app.BaseApplication
import com.telveria.base.service.account.AccountService
import com.telveria.base.reminder.ReminderSource
import com.telveria.base.social.SdkInitializer
import com.telveria.base.social.ShareDialogHost
import com.telveria.base.status.StatusProvider
import com.telveria.base.user.UserSession
import com.telveria.lib_base.data.DataContext
import com.telveria.lib_base.ext.maskToken
import com.telveria.lib_base.utils.SharedCacheUtils
import com.telveria.lib_base.utils.log.LogUtils
import com.telveria.lib_base.utils.time.ServerTimeInterceptor
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.network.NetworkManager
import com.telveria.qk.work.HotfixWorker
import com.taobao.sophix.SophixManager
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlin.concurrent.thread

@HiltAndroidApp
class App : Hilt_App() {

    /**
     * Hilt injects these fields in super.onCreate(), and every use below comes after that call.
     */
    @Inject
    lateinit var accountService: AccountService
    @Inject
    lateinit var fixingService: StatusProvider
    @Inject
    lateinit var pushProvider: SdkInitializer
    @Inject
    lateinit var shareProvider: ShareDialogHost
    @Inject
    lateinit var tipsProvider: ReminderSource
    @Inject
    lateinit var userService: UserSession

    override fun onCreate() {
        super.onCreate()
        val handler = (Handler(Looper.getMainLooper()))
        handler.post {
            //拖到下一个消息循环中执行初始化
            LogUtils.init(this)
            ToastManager.init(this)
            DataContext.init(this, false, false)
            //添加网络服务基础参数
            val baseUrl: String = DataContext.getInstance().getBaseURL()
            NetworkManager.init(baseUrl, this, false)
            // "time" is the key that Api's @Interceptors annotation names, so it must be
            // registered before any Api request runs.
            NetworkManager.addInterceptor(
                "time", ServerTimeInterceptor()
            )
            accountService.addTokenInterceptor()

            //记录启动次数，10秒后清零；连续启动失败次数达到阈值时进入修复模式
            val pref = getSharedPreferences("AppShared", MODE_PRIVATE)
            // Holds the value before this launch's increment: the number of preceding launches
            // that were cleared neither by the 10-second reset nor by a background transition.
            val error_count = pref.getInt("error_count", 0)
            pref.edit().putInt("error_count", error_count + 1).apply()
            // A launch that survives 10 seconds counts as healthy and clears the counter; if it
            // fails earlier, the next launch sees the increment.
            handler.postDelayed({
                pref.edit().putInt("error_count", 0).apply()
            }, 10000)


            val level: Int = fixingService.getLevel()
            // Fixing mode needs a level of at least 1 and no more than the earlier count, so a
            // level of 0 or below never triggers it. Example: level 3 with error_count 2 tests 3
            // in 1..2, which is false, so normal startup runs; one more early failure makes
            // error_count 3, and fixing mode starts.
            if (level in 1..error_count) {
                isShowFixing = true
                fixingService.isEnabled()
            } else {
                tipsProvider.init(this)
                changeTest(false) // 切换测试、正式通道
                AppInitializer.initialize(this) //初始化基础配置信息
                registerActivityLifecycleCallbacks(ForegroundTracker(accountService))//前后台切换监听
                //初始化放在子线程
                thread {

                    accountService.refresh()

                    val instance = SharedCacheUtils.getInstance(this@App)
                    //只有当用户同意隐私协议才能初始化限制性权限
                    if (!instance.isPrivacyAgreed()) {
                        preInit() //初始化非限制性权限
                    } else {
                        init() //初始化限制性权限
                    }
                }

            }
        }
    }


    /**
     * 初始化限制性权限
     */
    override fun init() {
        //腾讯 Bugly 初始化
        initBugly()
        pushProvider.initSdk(BaseApplication.context) //初始化推送sdk
        shareProvider.dismiss()

        //仅在主进程中查询并加载补丁
        if (applicationContext.packageName == getCurrentProcessName()) {
            SophixManager.getInstance().queryAndLoadNewPatch()
            HotfixWorker.enqueue()

        }
    }

    /**
     * 初始化非限制性权限
     *
     */
    fun preInit() {

        pushProvider.initPush(BaseApplication.context) //初始化推送sdk
    }


    /**
     * Hands process termination to Sophix's killProcessSafely.
     */
    override fun killProcess() {
        SophixManager.getInstance().killProcessSafely()
    }

    fun initBugly() {

        // 配置Bugly
        val strategy = CrashReport.UserStrategy(BaseApplication.context)
        strategy.setAppVersion("2.4.0")
        // 初始化Bugly
        CrashReport.initCrashReport(
            this, "YOUR_BUGLY_APP_ID",
            false, strategy
        )


        // 添加版本名称信息
        CrashReport.putUserData(
            BaseApplication.context, "versionName", "2.4.0"
        )

        //token (脱敏处理)
        val tokenMask = accountService.getTokenState().value?.maskToken()
        CrashReport.putUserData(
            BaseApplication.context, "token", tokenMask
        )

        // 在主线程监听用户信息，更新Bugly用户ID
        val handler = Handler(Looper.getMainLooper())
        // observeForever must be called on the main thread, but init() is called from the worker
        // thread started in onCreate, so the call is posted.
        handler.post {
            // The observer is never removed here, so it keeps receiving user updates for as long
            // as the process lives.
            userService.onComplete().observeForever(UserIdObserver)
        }

    }
}
