/*
 * Implements WebHost by starting WebViewActivity with a url and a stack name packed into a Bundle.
 * When the caller gives no stack, openWeb falls back to getWebUrl(), which returns the fixed stack
 * constant rather than a URL.
 */
package com.telveria.web

import android.os.Bundle
import com.telveria.base.nav.ActivityNavigator
import com.telveria.base.web.WebHost
import com.telveria.network.NetworkManager
import com.telveria.web.data.Api
import javax.inject.Inject

class WebViewNavigator @Inject constructor() :WebHost{

    // default stack name used when no stack is given
    private val stack = "_stack_"

    override fun getWebUrl(): String {
        return stack
    }

    override fun openWeb(url: String, stack: String?) {
        val bundle = Bundle()
        bundle.putString("url",url)
        // A null stack becomes "_stack_" here, so the activity always receives a non-null "stack"
        // extra.
        bundle.putString("stack",stack ?: getWebUrl())
        ActivityNavigator.startActivity(WebViewActivity::class.java,null,bundle)
    }

    override fun close() {
        // close finishes no screen; it registers four Api methods with
        // NetworkManager.ServiceFactory, one call each, all keyed on the Api class.
        NetworkManager.ServiceFactory.register(Api::class.java,Api::uploadOSSFile)
        NetworkManager.ServiceFactory.register(Api::class.java,Api::uploadOSSFileBatch)
        NetworkManager.ServiceFactory.register(Api::class.java,Api::subscribeInfo)
        NetworkManager.ServiceFactory.register(Api::class.java,Api::subscribeMsg)
    }
}
