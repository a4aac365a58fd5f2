/*
 * Builds multipart form bodies for file uploads: every file in the list becomes one part under the
 * same form name, named after the file and streamed from disk with the given media type.
 */
package com.telveria.network

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 文件上传请求体：每个文件一个表单项，表单名为 name，类型为 type（如 "image/png"）
 */
object MultipartUtils {

    fun createRequestBody(file: File, name: String, type: String): MultipartBody = createRequestBody(listOf(file), name, type)

    fun createRequestBody(files: List<File>, name: String, type: String): MultipartBody =
        MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            files.forEach { addFormDataPart(name, it.name, it.asRequestBody(type.toMediaTypeOrNull())) }
        }.build()
}
