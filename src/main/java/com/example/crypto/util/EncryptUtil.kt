/*
 * Turns a text into Base64 AES ciphertext in one stateless call, building a new Cipher each time.
 */
package com.example.crypto.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * 滑块验证码的坐标加密：AES/ECB/PKCS5Padding，密钥为服务端下发的 secretKey，结果为 Base64
 */
object EncryptUtil {

    fun encrypt(content: String, key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // The UTF-8 key bytes must number 16, 24 or 32.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return Base64.encodeToString(cipher.doFinal(content.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
