package com.telveria.qk.dubbing.detaily

/**
 * 点赞操作：作者id、配音原作id、作品id、点赞增量（1 点赞，-1 取消）
 */
data class LikeControl(val first: Long, val second: Long, val third: Long, val fourth: Int)
