package com.telveria.lib_base.ext

object ClickDebounce {
    /** 记录上次点击时间 */
    var lastClickTime = 0L

    /** 防重复点击的间隔时间(毫秒值)-> 1秒 */
    var clickIntervalMillis = 1000L

    /** 最后被点击的View hash值 */
    var lastClickHash = 0
}
