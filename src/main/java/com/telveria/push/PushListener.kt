/*
 * Receives the custom payload of pushed notifications and of custom click actions.
 */
package com.telveria.push

interface PushListener {
    fun onNotificationMessage(message:String)
    fun onCustomAction(message:String)
}
