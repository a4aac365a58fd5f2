/*
 * Application subclass that publishes itself through the static context property and initialises
 * ARouter in onCreate. It also keeps a process-wide test-environment flag, true until changed, and
 * a per-instance flag for whether the main page is showing.
 */
package com.telveria.framework.app

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmStatic

open class BaseApplication : Application() {

    companion object {
        @JvmStatic
        lateinit var context: BaseApplication

        /**
         * 是否是测试环境
         */
        private var isTest: Boolean = true

        @JvmStatic
        fun initialize() {
        }

        /**
         * 设置isTest
         */
        fun setTest(test: Boolean) {
            isTest = test
        }

        /**
         * 判断是否是测试环境
         */
        fun isTest(): Boolean {
            return isTest
        }
    }

    /**
     * 是否处于主页展示页面
     */
    private var isHasMainActivity: Boolean = false

    fun isHasMainActivity(): Boolean {
        return isHasMainActivity
    }

    fun setHasMainActivity(isHasMainActivity: Boolean) {
        this.isHasMainActivity = isHasMainActivity
    }

    override fun onCreate() {
        super.onCreate()
        // context is lateinit, so reading it before this assignment throws.
        context = this
        ARouter.init(this)
    }


    /**
     * Writes the same companion flag as setTest, but from the application instance.
     */
    fun changeTest(test: Boolean) {
        isTest = test
    }

}
