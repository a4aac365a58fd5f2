/*
 * Streams a value for key through a cold flow, reading and writing a file named by key in the
 * external cache directory, or in the internal one when that is null. Cached JSON is parsed and
 * emitted first, then call() runs; its result is emitted and saved only when its JSON text differs
 * from the file's text. Each emit runs onResult before it returns, so the file write comes after
 * onResult.
 */
package com.telveria.lib_base.utils

import com.telveria.base.app.BaseApplication
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import okio.buffer
import okio.sink
import okio.source
import java.io.File

/**
 * 先发出本地缓存的数据，再调用 call 获取新数据；
 * 新数据与缓存内容不同时发出新数据并写入缓存文件。
 */
suspend inline fun <reified T :Any> fetchWithCache(
    key: String,
    crossinline call:  ()->T,
    crossinline onResult: (T) -> Unit
) {
    flow<T> {
        // 尝试从本地获取数据
        // 获取外部存储目录中的文件
        val file = File((BaseApplication.context.externalCacheDir ?: BaseApplication.context.cacheDir).absolutePath + "/" + key)
        // 如果文件不存在，则创建文件
        var currentJson:String?=""
        if (!file.exists()) {
            file.createNewFile()
            val webResult=call()
            toJson(webResult)?.let {
                currentJson=it
            }
            emit(webResult)
            val sink = file.sink().buffer()
            sink.writeUtf8(currentJson.toString())
            sink.close()
        }else{
            // 读取文件内容
            val source = file.source().buffer()
            val cacheJson = source.readUtf8()
            source.close()
            cacheJson?.let { GsonUtils.fromJson2(it,T::class.java)?.let { nonNullData-> emit(nonNullData) } }
            val webResult=call()
            toJson(webResult)?.let {
                currentJson=it
            }
            // When the text is equal, for example because the response is unchanged, nothing more
            // is emitted and the file is left untouched.
            if (currentJson!=cacheJson){
                emit(webResult)
                val sink = file.sink().buffer()
                sink.writeUtf8(currentJson.toString())
                sink.close()
            }
        }
    }.collect { onResult(it) }
}
