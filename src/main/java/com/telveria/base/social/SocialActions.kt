package com.telveria.base.social

import android.app.Activity
import android.content.Context
import android.content.Intent

/** 社交操作接口 */
interface SocialActions {

    /**
     * 绑定 Activity
     */
    fun attach(activity: Activity)

    /**
     * 注册/设置分享结果监听
     */
    fun registerListener(activity: Activity?, listener: ShareListener?)

    /**
     * 转发 onActivityResult 回调
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * 启动指定包名 App
     */
    fun launchApp(context: Context, packageName: String)
    /**
     * 分享到指定平台
     */
    fun shareTo(context: Context, platform: Int, url: String, title: String)
}
