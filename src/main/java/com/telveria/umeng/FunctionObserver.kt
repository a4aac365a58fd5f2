/*
 * Wraps a Kotlin lambda as a LiveData Observer and calls it with each changed value.
 */
package com.telveria.umeng

import androidx.lifecycle.Observer

internal class FunctionObserver<T> internal constructor(private val callback: (T) -> Unit) :
    Observer<T> {

    override fun onChanged(value: T) {
        callback(value)
    }
}
