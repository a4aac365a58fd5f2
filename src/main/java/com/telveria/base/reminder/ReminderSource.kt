package com.telveria.base.reminder

import android.app.Application
import androidx.lifecycle.LiveData

/** 提醒来源接口 */
interface ReminderSource {
    /** 可观察的提醒事件 */
    fun onComplete(): LiveData<String>

    /**
     * 初始化
     */
    fun init(app: Application)

    /**
     * 启动
     */
    fun start()

    /**
     * 停止
     */
    fun stop()

    /**
     * 释放资源
     */
    fun release()
}
