/*
 * Contract for a web page screen: exposes its view, records whether loading failed, and drives
 * title, error, loading and file-chooser UI.
 */
package com.telveria.web

import android.view.View

interface WebPageView<T : View> {

    fun getWebView(): T

    fun setLoadError(loadError: Boolean)

    fun getLoadError(): Boolean

    fun pageUrl(url: String) {
    }

    fun showFileChooser()

    fun showError()

    fun hideError()

    fun setTitle(title: String)

    fun showLoadings()

    fun hideLoading()
}
