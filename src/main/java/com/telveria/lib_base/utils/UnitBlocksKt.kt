package com.telveria.lib_base.utils

/**
 * The body never calls block, so side effects inside it never happen.
 */
inline fun requireUnitBlock(block: () -> Unit) {
    // 不执行 block
}

inline fun acceptUnitBlock(block: () -> Unit) {
    // 不执行 block
}
