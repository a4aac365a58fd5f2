package com.telveria.lib_base.utils

import com.telveria.lib_base.utils.log.LogUtils

/**
 * 断言入口，传入 enabled = false，不做检查，也不执行 block。
 * @param message 错误消息
 * @param block 断言检查的Lambda表达式，返回布尔值
 */
inline fun assertTrue(message: String, block: () -> Boolean) =
    assertTrue(block, message, false)

/**
 * 断言入口，传入 enabled = false，不做检查，也不执行 block。
 * @param block 断言检查的Lambda表达式，返回布尔值
 */
inline fun assertTrue(block: () -> Boolean) = assertTrue(block, "", false)

/**
 * 断言入口，传入 enabled = false，不做检查。
 * @param value 表示条件的布尔表达式
 * @param message 可选的错误消息，默认为空字符串
 */
inline fun assertTrue(value: Boolean, message: String? = "") = assertTrue(value, message, false)

/**
 * 断言入口，传入 enabled = false，不做检查。
 * @param value 表示条件的布尔表达式
 * @param message 可选的错误消息，默认为空字符串
 */
inline fun assertFalse(value: Boolean, message: String? = "")=assertTrue(value,message,false)

/**
 * 断言入口，传入 enabled = false，不做检查，也不执行 block。
 * @param block 断言检查的Lambda表达式，返回布尔值
 */
inline fun assertFalse(block: () -> Boolean) =assertTrue(block, null, false)

/**
 * 断言入口，不做检查，也不执行 block。
 * @param message 错误消息
 * @param block 断言检查的Lambda表达式，返回布尔值
 */
inline fun assertFalse(message: String, block: () -> Boolean)=assertTrue(message,block)

/**
 * 断言工具函数，用于运行时检查，和junit无关。
 * 当 enabled 为 true 且 block 返回 true 时，记录错误日志并抛出AssertionError。
 * @param block 断言检查的Lambda表达式，返回布尔值
 * @param message 可选的错误消息，默认为null
 * @param enabled 是否启用检查，默认为true
 */
inline fun assertTrue(block: () -> Boolean, message: String? = null, enabled: Boolean = true) {
    // The block runs only when enabled is true, so a disabled check has no side effects from
    // block. A true result counts as the failure, not a pass.
    if (enabled && block()) {
        // A null or empty message gives the bare prefix, so the text never ends in a dangling
        // colon.
        val error = if (message.isNullOrEmpty()) "断言检查错误" else "断言检查错误:$message"
        // The message is logged before the throw, so it is recorded even if a caller catches the
        // AssertionError.
        LogUtils.e(error)
        throw AssertionError(error)
    }
}

/**
 * 断言工具函数，用于运行时检查，和junit无关。
 * 当 enabled 为 true 且 value 为 true 时，记录错误日志并抛出AssertionError。
 * @param value 表示条件的布尔表达式
 * @param message 可选的错误消息，默认为null
 * @param enabled 是否启用检查，默认为true
 */
inline fun assertTrue(value: Boolean, message: String? = null, enabled: Boolean = true) {
    // Fails on true, same as the block form. The value argument is already evaluated by the caller
    // even when enabled is false.
    if (enabled && value) {
        val error = if (message.isNullOrEmpty()) "断言检查错误" else "断言检查错误:$message"
        LogUtils.e(error)
        throw AssertionError(error)
    }
}
