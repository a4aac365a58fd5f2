package com.telveria.network.model

/**
 * 数据检查异常
 * 检查时自动抛出
 */
class DataCheckException internal constructor(message: String?) : Throwable(message)
