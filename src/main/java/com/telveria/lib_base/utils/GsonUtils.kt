/*
 * Wraps one lazily created Gson instance that converts objects to JSON and JSON to objects, lists
 * and maps; null input to the nullable converters returns null without calling Gson.
 */
package com.telveria.lib_base.utils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

/**
 * 基于 Gson 的 JSON 转换工具。
 */
object GsonUtils {

    private val gson by lazy {  Gson() }

    /**
     * Returns the object itself, which gives callers an instance-style way in.
     */
    val instance get() = this

    /**
     * 将 Java 对象转为 JSON。
     */
    fun toJson(obj: Any?): String? {
        return obj?.let { gson.toJson(it) }
    }

    /**
     * 将 JSON 字符串转换为 T 类型的对象。
     */
    fun <T> fromJson2(json: String?, clazz: Class<T>): T? {
        return json?.let { gson.fromJson(it, clazz) }
    }

    fun <T> fromJson(json: String?, clazz: Class<T>): T? = fromJson2(json, clazz)

    /**
     * 将 JSON 字符串转换为 T 类型的对象列表。
     */
    fun <T> fromJsonList(json: String, clazz: Class<T>): List<T> {
        val parser = JsonParser()
        // asJsonArray throws unless the parsed top-level value is an array; each element is then
        // read as clazz on its own.
        val jsonArray: JsonArray = parser.parse(json).asJsonArray
        val list: MutableList<T> = mutableListOf()

        for (jsonElement in jsonArray) {
            list.add(gson.fromJson(jsonElement, clazz))
        }

        return list
    }

    /**
     * 将 JSON 字符串转换为 Map 列表。
     */
    fun <T> fromJsonListOfMaps(json: String?): List<Map<String, T>>? {
        return json?.let {
            // T is not reified, so the token carries no concrete value type for Gson to use.
            val type = object : TypeToken<List<Map<String, T>>>() {}.type
            gson.fromJson(it, type)
        }
    }

    /**
     * 将 JSON 字符串转换为 Map。
     */
    fun <T> fromJsonMap(json: String?): Map<String, T>? {
        return json?.let {
            val type = object : TypeToken<Map<String, T?>>() {}.type
            gson.fromJson(it, type)
        }
    }
}
