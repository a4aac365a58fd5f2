package com.telveria.base.update

/** 更新回调接口 */
interface UpdateListener {

    /**
     * 确认升级
     */
    fun onConfirm()
    /**
     * 取消升级
     */
    fun onDismiss()


}
