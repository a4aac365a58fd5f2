/*
 * Shows the toolbar only when the passed string is "true" in any letter case; null or any other
 * text, such as "1", hides it.
 */
package com.telveria.web

import com.telveria.web.WebViewActivity.JsMessageHandler
import androidx.core.view.isVisible

/**
 * 是否显示toolbar
 */
internal class ToolbarVisibilityRunnable(
    private val handler: JsMessageHandler,
    private val json: String?,
) : Runnable {
    override fun run() {
        handler.activity.binding.toolbar.clToolbar.isVisible = json?.toBoolean() ?: false
    }
}
