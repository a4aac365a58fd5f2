/*
 * Signs outgoing OkHttp requests with an MD5 `J-Signature` header. The hash covers the method,
 * path, sorted query, selected headers, a server-issued salt and any JSON body. One shared
 * instance caches the prefix and salt, which `intercept` obtains through `fetchSignatureCode` by
 * decrypting the server's `J-X-Code` header with `AesCrypto`. While no salt is available, requests
 * go through unsigned. A 400999 `Bad-Request-Code` reply clears the cache and re-signs the
 * request, at most once per minute after a fetch.
 */
package com.telveria.network.interceptor

import android.util.Base64
import com.telveria.network.NetworkManager
import com.telveria.network.crypto.AesCrypto
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

/**
 * 签名拦截器
 * 用于对 HTTP 请求进行签名验证
 */
class SignatureInterceptor private constructor() : Interceptor {

    var signaturePrefix: String? = null
    var signatureSalt: String? = null
    /**
     * Milliseconds subtracted from the device clock to form `j-x-timestamp`; zero leaves it
     * unchanged.
     */
    var timeOffset: Int = 0
    /**
     * Set when a fetch starts; it limits re-fetching after a 400999 reply to once per 60 seconds.
     */
    var lastFetchTime: Long = 0
    /**
     * Cleared when the code endpoint returns no `J-X-Code`. After that, `intercept` stops fetching
     * and requests stay unsigned.
     */
    var codeFetchEnabled: Boolean = true

    companion object {
        val instance: SignatureInterceptor by lazy {
            SignatureInterceptor()
        }
    }

    private fun adjustedTimeMillis(): Long =
        System.currentTimeMillis() - timeOffset

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // 如果没有获取到signatureSalt，尝试获取
        if (signatureSalt == null && codeFetchEnabled) {
            fetchSignatureCode()
        }

        // 如果获取不到签名信息，直接放行请求
        if (signatureSalt.isNullOrEmpty()) {
            return chain.proceed(chain.request())
        }

        var request = chain.request()
        // The id and timestamp are added before signing so that they fall among the `j-x-` headers
        // the signature covers.
        request = request.newBuilder()
            .header("j-x-request-id", UUID.randomUUID().toString())
            .header("j-x-timestamp", adjustedTimeMillis().toString())
            .method(request.method, request.body)
            .build()

        // 构建签名流
        // method + "\n" + path + "\n" + querys + "\n" + headers + key + "\n" + body
        val method = request.method.uppercase(Locale.getDefault())
        val url = request.url
        val path = url.encodedPath

        // 查询参数
        val querys = StringBuffer()
        // Names are sorted and joined as `name=value&`, e.g. `?b=2&a=1` gives `a=1&b=2`. A name
        // without a value yields `null` as its text.
        val qps = url.queryParameterNames.toMutableList()
        if (qps.isNotEmpty()) {
            qps.sort()
            for (qp in qps) {
                querys.append("$qp=${url.queryParameter(qp)}&")
            }
            querys.deleteCharAt(querys.length - 1)
        }

        // 请求头
        val headers = request.headers
        val headerBuilder = StringBuffer()

        headers.names()
            .filter { name ->
                val nameLower = name.lowercase(Locale.getDefault())
                // Only `authorization*` and `j-x-*` headers are signed. Each is written by
                // lowercase name in sorted order as `name:value` plus a newline.
                nameLower.startsWith("authorization") || nameLower.startsWith("j-x-")
            }
            .sortedBy { it.lowercase(Locale.getDefault()) }
            .forEach { name ->
                headerBuilder
                    .append(name.lowercase(Locale.getDefault()))
                    .append(':')
                    .append(headers[name])
                    .append('\n')
            }

        val headerStr = headerBuilder.toString()

        // 请求Body
        val requestBody: RequestBody? = request.body
        val buffer = Buffer()
        // Only bodies whose content type mentions json are read; any other or absent body adds an
        // empty string.
        requestBody?.contentType()?.let { contentType ->
            if (contentType.toString().contains("json", true)) {
                requestBody.writeTo(buffer)
            }
        }
        val charset = Charset.forName("UTF-8")
        val bodyStr = buffer.readString(charset)

        val sb = StringBuffer()
        sb.append(method).append('\n')
        sb.append(path).append('\n')
        sb.append(querys).append('\n')
        // The salt follows the last header line directly, e.g. `j-x-timestamp:1000\n` then the
        // salt, a newline and the body.
        sb.append(headerStr).append(signatureSalt).append('\n')
        sb.append(bodyStr)

        val digest = MessageDigest.getInstance("MD5")
        val bytes = sb.toString().toByteArray(Charset.forName("UTF-8"))
        digest.update(bytes)
        val digestBytes = digest.digest()
        val strSign = Base64.encodeToString(digestBytes, Base64.DEFAULT)

        var newRequest = request.newBuilder()
        // `Base64.DEFAULT` ends the encoding with a newline, which `trim` removes.
        newRequest.header("J-Signature", "$signaturePrefix$strSign".trim())
        newRequest = newRequest.method(request.method, request.body)

        val response = chain.proceed(newRequest.build())

        // 如果签名失败，尝试重新获取签名信息并重试
        if (!response.isSuccessful && "400999" == response.header("Bad-Request-Code")) {
            // `chain.request()` still returns the unsigned original, so the recursive call adds a
            // fresh id, timestamp and signature, and fetches again because the salt is null.
            if ((System.currentTimeMillis() - lastFetchTime) > 60 * 1000L) {
                signaturePrefix = null
                signatureSalt = null
                response.close()
                return intercept(chain)
            }
        }

        return response
    }

    @Synchronized
    @Throws(IOException::class)
    private fun fetchSignatureCode() {
        // Rechecked under the lock so threads that waited here skip a fetch already completed by
        // another.
        if (signatureSalt == null) {
            lastFetchTime = System.currentTimeMillis()
            val apiBaseUrl = NetworkManager.ServiceFactory.getBaseUrl()
            val fetchClient = OkHttpClient()
            val signRequest = Request.Builder()
                .url(apiBaseUrl + "api/code/base")
                .get()
                .build()
            val fetchResponse = fetchClient.newCall(signRequest).execute()
            val sign = fetchResponse.header("J-X-Code")
            fetchResponse.header("J-X-Id")
            fetchResponse.header("J-X-Timestamp")

            if (!sign.isNullOrEmpty()) {
                // 两次 Base64 解码得到密钥字符串
                val key = decodeBase64(decodeBase64("YW5wcWVVQjVhM1JLV2twWkxWbExWQT09"))
                val signBytes = decodeBase64Bytes(sign)

                // sign的明文字符串
                val signText = String(AesCrypto.decrypt(signBytes, key), Charset.forName("UTF-8"))
                // The decrypted text is `prefix:salt`. With fewer than two parts both stay null
                // and the next request fetches again.
                val values = signText.split(":")
                if (values.size >= 2) {
                    signaturePrefix = values[0].trim()
                    signatureSalt = values[1].trim()
                }
            } else {
                codeFetchEnabled = false
            }
        }
    }

    private fun decodeBase64(str: String): String {
        val bytes = str.toByteArray(Charset.forName("UTF-8"))
        val decodedBytes = Base64.decode(bytes, Base64.DEFAULT)
        return String(decodedBytes, Charset.forName("UTF-8"))
    }

    private fun decodeBase64Bytes(str: String): ByteArray {
        val bytes = str.toByteArray(Charset.forName("UTF-8"))
        return Base64.decode(bytes, Base64.DEFAULT)
    }
}
