package com.telveria.base.service.web

import com.telveria.base.web.WebHost

/**
 * Opens a web page in the app's web screen.
 */
class WebNavigator {
    companion object {
        /**
         * The url is passed to webHost unchanged.
         */
        fun open(webHost: WebHost, url: String) {
            webHost.openWeb(url)
        }
    }
}
