/*
 * Runnable that asks the handler's activity to reset its web view.
 */
package com.telveria.web

internal class FirstActionRunnable(
    private val handler: JsMessageHandler,
) : Runnable {
    override fun run() {
        handler.activity.resetWebView()
    }
}
