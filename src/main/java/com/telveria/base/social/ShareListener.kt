package com.telveria.base.social

/** 分享结果回调接口 */
interface ShareListener {
    /** 分享结果回调 */
    fun onShareResult(channel: String, result: String)
}
