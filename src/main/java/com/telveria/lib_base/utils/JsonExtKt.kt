package com.telveria.lib_base.utils

// ==============================
// JSON 扩展函数
// ==============================

/**
 * String 转单个对象
 */
inline fun <reified T> String.toBean(): T? =
    GsonUtils.instance.fromJson2(this, T::class.java)

/**
 * String 转 List<T>
 */
inline fun <reified T> String.toList(): List<T> =
    GsonUtils.instance.fromJsonList(this, T::class.java)

/**
 * String 转 Map<String, T>
 */
fun <T> String.toMaps(): Map<String, T>? =
    GsonUtils.instance.fromJsonMap(this)

/**
 * String 转 List<Map<String, T>>
 */
fun <T> String.toListMaps(): List<Map<String, T>>? =
    GsonUtils.instance.fromJsonListOfMaps(this)

/**
 * 对象转 JSON
 */
fun toJson(obj: Any?): String? =
    GsonUtils.instance.toJson(obj)
