/*
 * Runs block on this, cast to T, only when this is a T.
 */
package com.telveria.lib_base.ext

inline fun <reified T> Any.ifTypeLet(block: T.() -> Unit) {
    if (this is T) {
        block(this)
    }
}
