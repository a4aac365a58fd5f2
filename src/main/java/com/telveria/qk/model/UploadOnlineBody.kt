/*
 * Request body holding device brand fields, an app type and a mutable duration.
 */
package com.telveria.qk.model

data class UploadOnlineBody(
    val brand: String = "",
    val brandInfo: String = "",
    val appType: Int = 0,
    var duration: Int = 0,
)
