/*
 * String helpers for blank and phone checks delegated to PhoneUtils, default values, Base64
 * conversion with Base64.DEFAULT flags, and token masking.
 */
package com.telveria.lib_base.ext

import android.text.TextUtils
import android.util.Base64
import com.telveria.lib_base.utils.PhoneUtils

/**
 * 字符串为Null或空白
 */
fun String?.isBlankText(): Boolean = PhoneUtils.isBlank(this)

/**
 *  String 不为空
 */
inline fun String.notEmptyLet(block: String.() -> CharSequence): CharSequence = if (TextUtils.isEmpty(this)) "" else block()

/**
 * Both null and "" yield str.
 */
fun String?.orDefault(str: String): String = if (this.isNullOrEmpty()) str else this!!

/**
 * Decoded bytes are read as UTF-8; malformed input makes Base64.decode throw
 * IllegalArgumentException.
 */
fun String.decodeBase64(): String = String(Base64.decode(this.toByteArray(), Base64.DEFAULT))

/**
 * Base64 解码,返回字节数组
 */
fun String.decodeBase642ByteArray(): ByteArray = Base64.decode(this.toByteArray(), Base64.DEFAULT)

/**
 * Base64 编码
 */
fun String.encodeBase64(): String = Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)

fun String?.isValidPhone(): Boolean = PhoneUtils.isValidPhone(this)

fun String.toBase64(): String = encodeBase64()

/**
 * 脱敏: keeps the first and last 4 characters, e.g. "abcdefghijkl" gives "abcd****ijkl".
 */
fun String.maskToken(): String = if (length > 8) take(4) + "****" + takeLast(4) else "****"
