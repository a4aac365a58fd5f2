/*
 * Click handler that clears the shared log text by posting an empty string to LogStore's live
 * data.
 */
package com.telveria.web

import android.view.View
import com.telveria.log.LogStore

internal object ClearValueClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        LogStore.liveData.postValue("")
    }
}
