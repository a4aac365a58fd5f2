/*
 * Stores the created Application in the static context field, reachable from Java, then
 * initializes ARouter with it.
 */
package com.telveria.ykt.framework.app

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

open class BaseApplication : Application() {

    companion object {
        @JvmStatic
        lateinit var context: BaseApplication

        @JvmStatic
        fun init() {
        }
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        ARouter.init(this)
    }
}
