/*
 * Runnable that asks the handler's activity to stop recording.
 */
package com.telveria.web

internal class SecondActionRunnable(
    private val handler: JsMessageHandler,
) : Runnable {
    override fun run() {
        handler.activity.stopRecording()
    }
}
