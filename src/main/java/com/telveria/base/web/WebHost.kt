package com.telveria.base.web

/** Web 接口：用于打开 Web 页面 */
interface WebHost {
    /** 打开 Web 页面 */
    fun openWeb(url: String, stack: String? = getWebUrl())

    /** 获取 Web 页面 URL */
    fun getWebUrl(): String

    /** 关闭 Web 页面 */
    fun close()
}
