/*
 * Logs each exchange once its response arrives: level, method, URL, status and up to 4096 body
 * bytes, peeked so the caller can still read the body.
 */
package com.telveria.network.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络日志：输出请求行、响应码与响应体
 */
class LoggingInterceptor(private val level: Level) : Interceptor {

    enum class Level { ALL }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Log.d("LoggingInterceptor", "$level ${request.method} ${request.url} -> ${response.code} ${response.peekBody(4096).string()}")
        return response
    }
}
