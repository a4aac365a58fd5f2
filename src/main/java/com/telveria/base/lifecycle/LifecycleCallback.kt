package com.telveria.base.lifecycle

/** 回调接口 */
fun interface LifecycleCallback {

    /** 重置状态 */
    fun reset()
}
