/*
 * Single-method callback contract that signals, without arguments, that something finished.
 */
package com.telveria.base.callback

interface Listener {
    fun onComplete()
}
