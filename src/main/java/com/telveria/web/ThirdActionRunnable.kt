/*
 * Runnable that asks the handler's activity to reset its view models.
 */
package com.telveria.web

internal class ThirdActionRunnable(
    private val handler: JsMessageHandler,
) : Runnable {
    override fun run() {
        handler.activity.resetViewModels()
    }
}
