package com.telveria.base.social

import android.app.Application

/** SDK 初始化接口 */
interface SdkInitializer {
    /**
     * 初始化SDK
     */
    fun initSdk(app: Application)


    /**
     * 初始化推送
     */
    fun initPush(app: Application)
}
