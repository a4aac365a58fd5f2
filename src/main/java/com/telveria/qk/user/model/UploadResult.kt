package com.telveria.qk.user.model

/**
 * Answer of the single-file upload: where the stored file is served from.
 */
data class UploadResult(
    val url: String?
)
