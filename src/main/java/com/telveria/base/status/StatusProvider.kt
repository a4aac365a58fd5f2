package com.telveria.base.status

/** 状态提供者接口 */
interface StatusProvider {

    /** 获取级别 */
    fun getLevel(): Int

    /** 是否启用 */
    fun isEnabled(): Boolean
}
