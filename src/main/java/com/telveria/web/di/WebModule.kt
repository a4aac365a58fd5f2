/*
 * Dagger module that binds WebHost to WebViewNavigator, so injecting WebHost supplies the
 * navigator.
 */
package com.telveria.web.di

import com.telveria.base.web.WebHost
import com.telveria.web.WebViewNavigator
import dagger.Binds
import dagger.Module

@Module
 abstract class WebModule {
    @Binds
    abstract fun bindWebHost(navigator: WebViewNavigator): WebHost
}
