package com.telveria.network.model

/**
 * 非 2xx 响应（如 426）的错误体：data 为错误码，如 "1100400"
 */
data class ErrorBodyEntity(val code: String?, val msg: String?, val message: String?, val data: String?)
