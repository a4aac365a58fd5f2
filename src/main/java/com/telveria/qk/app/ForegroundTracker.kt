/*
 * Counts started-but-not-stopped activities to detect when the whole app moves to the background.
 * At that moment it clears the "error_count" launch counter that App increments. For a logged-in
 * user it also uploads how many seconds passed since the count last rose from zero. App registers
 * it once during normal startup.
 */
package com.telveria.qk.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.telveria.base.service.account.AccountService
import com.telveria.lib_base.utils.log.LogUtils
import com.telveria.network.NetworkManager
import com.telveria.qk.api.Api
import com.telveria.qk.model.UploadOnlineBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForegroundTracker(private val accountService: AccountService) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Zero or below means no activity is visible, which the code treats as background.
     */
    private var activityCount = 0
    /**
     * Starts as true, so the first onActivityStarted logs no transition.
     */
    private var isForeground = true
    private var startTime = 0L
    private var stopTime = 0L
    private var durationSeconds = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // A count of zero or below marks a new foreground session, and a negative count is clamped
        // back to zero before the increment.
        if (activityCount <= 0) {
            startTime = System.currentTimeMillis()
            activityCount = 0
        }
        activityCount++

        if (!isForeground) { // 检查是否从后台切换到前台
            isForeground = true
            LogUtils.log("app into foreground")
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        activityCount--
        // 只有当所有的 Activity 都停止时，才认为进入后台
        if (!hasActiveActivities()) {
            isForeground = false
            // Reaching the background counts as a healthy run, with the same effect as App's
            // 10-second reset.
            activity.getSharedPreferences("AppShared", Context.MODE_PRIVATE).edit()
                .putInt("error_count", 0).apply()

            LogUtils.log("app into background")
            stopTime = System.currentTimeMillis()
            // Integer division truncates. Example: start 1000 ms and stop 66500 ms give 65500 /
            // 1000 = 65 seconds.
            durationSeconds = ((stopTime - startTime) / 1000).toInt()
            reportBackgroundDuration()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
    }

    private fun hasActiveActivities(): Boolean = activityCount > 0

    private fun reportBackgroundDuration() {

        // Only a value of exactly true uploads; null or false returns before any coroutine is
        // launched.
        if (accountService.loggedInState.value != true) return
        // 使用协程在后台线程中执行网络请求
        GlobalScope.launch {
            try {
                // 执行网络请求的逻辑
                withContext(Dispatchers.IO) {
                    val api = NetworkManager
                        .ServiceFactory.create(Api::class.java, Api::uploadOnline)
                    api.uploadOnline(
                        UploadOnlineBody(
                            Build.BRAND, Build.MODEL, 2, durationSeconds
                        )
                    ).isSuccess()


                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
