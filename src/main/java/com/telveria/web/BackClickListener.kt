/*
 * Handles the back action: when the view model holds no current app URL scheme, the web view steps
 * back through its history or the activity closes; otherwise that scheme is posted to
 * launchDestination.
 */
package com.telveria.web

import android.view.View

/**
 * 返回
 */
internal class BackClickListener(
    private val handler: JsMessageHandler,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (handler.activity.webViewModel.currentAppUrlScheme == null) {
            // Going back in history happens only while the web view has history and neither
            // postStackOnDestroy nor postStackMarker is set; otherwise the screen finishes.
            if (handler.activity.binding.webView.canGoBack() && !handler.activity.postStackOnDestroy && !handler.activity.postStackMarker) {
                handler.activity.binding.webView.goBack()
            } else {
                handler.activity.finish()
            }
        } else {
            handler.activity.webViewModel.launchDestination.postValue(handler.activity.webViewModel.currentAppUrlScheme)
        }
    }
}
