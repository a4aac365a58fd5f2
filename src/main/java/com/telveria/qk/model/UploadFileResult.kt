/*
 * Holds an upload's outcome: a success flag, a message and a data string.
 */
package com.telveria.qk.model

data class UploadFileResult(
    val isSuccess: Boolean,
    val msg: String,
    val data: String
)
