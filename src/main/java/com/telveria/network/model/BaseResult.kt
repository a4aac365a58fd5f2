/*
 * Wraps a server response's code, message, payload and extra JSON, validating the payload through
 * Checkable each time data is read.
 */
package com.telveria.network.model

import com.google.gson.Gson
import org.json.JSONObject

class BaseResult<T> {

    var code: String? = null
    var msg: String? = null
    var data: T? = null
        get() {
            // The check runs on every read, and a failure throws DataCheckException carrying the
            // whole result serialized by Gson.
            if (check(field)) {
                return field
            } else {
                throw DataCheckException("数据检查异常${Gson().toJson(this)}")
            }
        }
    var ext: JSONObject? = null

    fun isSuccess(): Boolean {
        return code == KEY_SUCCESS
    }

    /**
     * 数据分层检查
     *
     * 泛型必须是可检查数据才能检查
     * 否则默认为通过
     */
    fun check(obj: T?): Boolean {
        // Iteration stops at the first failing Checkable element.
        if (obj is Iterable<*>) {
            for (o in obj) {
                if (o is Checkable) {
                    if (!o.check()) {
                        return false
                    }
                }
            }
            return true
        }

        if (obj is Checkable) {
            return obj.check()
        }

        // Null and non-Checkable payloads pass.
        return true
    }

    companion object {
        private const val KEY_SUCCESS = "0"
    }
}
