/*
 * Upload outcome. No field has a default, so all three are always set.
 */
package com.telveria.web.bean

data class UploadFileResult(
    val isSuccess: Boolean,
    val msg: String,
    val data: String,
)
