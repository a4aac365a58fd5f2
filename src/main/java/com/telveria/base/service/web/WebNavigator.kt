package com.telveria.base.service.web

import android.content.Context
import com.telveria.base.session.EntryPointHolder
import com.telveria.base.web.WebHost

/**
 * Opens a web page in the app's web screen.
 */
class WebNavigator {
    companion object {
        fun open(webHost: WebHost, url: String) {
            webHost.openWeb(url)
        }

        fun Context.openWeb(url: String) {
            open(EntryPointHolder.getEntryPoint().getWebHost(), url)
        }
    }
}
