/*
 * Base Application that exposes itself, the last resumed Activity and the FragmentManager of the
 * last started activity through companion statics, so code without a Context can reach them. The
 * instance is stored in attachBaseContext, before onCreate. onCreate registers LifecycleCallbacks
 * to keep the two activity fields current. Subclasses can override init and killProcess.
 */
package com.telveria.base.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Process
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

open class BaseApplication : Application() {
    var isHasMainActivity = false

    var isNetRestart: Boolean = false

    /**
     * 是否展示修复页面
     */
    var isShowFixing = false

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        // Set here rather than in onCreate so the lateinit context is usable as early as possible,
        // for example by EntryPointHolder; reading it before this point throws.
        context = this
    }

    override fun onCreate() {
        super.onCreate()

        registerActivityLifecycleCallbacks(LifecycleCallbacks())
    }

    fun changeTest(isTest: Boolean) {
        // Writes the companion flag, so the value is shared by all code that reads
        // BaseApplication.isTest rather than kept per instance.
        BaseApplication.isTest = isTest
    }

    /**
     * 子类可以重写此方法来初始化特定的SDK
     */
    open fun init() {
    }

    /**
     * 关闭进程
     */
    open fun killProcess() {
        Process.killProcess(Process.myPid())
    }

    /**
     * 取得当前进程名
     */
    fun getCurrentProcessName(): String {
        val pid = Process.myPid()
        val processName: String = ""
        val manager = applicationContext
            .getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Scans the running processes for this pid; when none matches, the fallback declared above
        // is returned.
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                return process.processName
            }
        }
        return processName
    }

    companion object {
        @JvmStatic
        lateinit var context: BaseApplication

        var isTest: Boolean = true

        @JvmStatic
        var activityContext: Activity? = null

        @JvmStatic
        var fragmentManager: FragmentManager? = null
    }

    class LifecycleCallbacks : ActivityLifecycleCallbacks {

        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
        }

        override fun onActivityStarted(activity: Activity) {
            // Becomes null for an Activity that is not a FragmentActivity, so readers must handle
            // null.
            fragmentManager =
                if (activity is FragmentActivity) activity.supportFragmentManager else null
        }

        override fun onActivityResumed(activity: Activity) {
            activityContext = activity
        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }
}
