/*
 * Supplies the activity's default ViewModelProvider.Factory as a function value, read each time it
 * is invoked.
 */
package com.telveria.web

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
