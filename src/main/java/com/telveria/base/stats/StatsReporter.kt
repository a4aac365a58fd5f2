package com.telveria.base.stats

/** 统计上报接口 */
interface StatsReporter {
    /** 上报事件 */
    fun report(
        eventId: Int,
        page: String,
        action: String,
        x: Int,
        y: Int,
        clickTime: Int,
        duration: Int,
        isExit: Boolean,
        params: String,
    )
}
