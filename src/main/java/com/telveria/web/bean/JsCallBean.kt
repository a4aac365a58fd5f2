package com.telveria.web.bean

/**
 * A "jsCallDi" request from the page: what to do (type) and the JS callback to run with the result,
 * where "{}" stands for the result.
 */
data class JsCallBean(
    var type: String? = null,
    var cb: String? = null
)
