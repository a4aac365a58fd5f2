/*
 * Supplies the activity's ViewModelStore as a function value, read each time it is invoked.
 */
package com.telveria.web

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
