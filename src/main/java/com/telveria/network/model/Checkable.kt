/*
 * Lets payloads validate themselves, and by default check always passes.
 */
package com.telveria.network.model

interface Checkable {

    fun check(): Boolean = true

}
