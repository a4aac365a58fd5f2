/*
 * Immutable description of a file, holding its name, type, size as text, download address, md5
 * checksum string and a flag for whether it exists.
 */
package com.telveria.base.model

data class RecodeFileEntity(
        /**
         * 文件名称
         */
        val fileName: String,

        /**
         * 类型
         */
        val type: String,


        /**
         * 文件大小
         */
        val fileSize: String,


        /**
         * 下载地址
         */
        val url: String,

        /**
         * md5校验
         */
        val md5: String,

        /**
         * 存在文件
         */
        val exists: Boolean
)
