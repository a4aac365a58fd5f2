/*
 * Contract that exposes completion as observable Boolean live data and offers a separate
 * hide-loading call.
 */
package com.telveria.base.callback

import androidx.lifecycle.MutableLiveData

interface LoadingController {
    fun onComplete(): MutableLiveData<Boolean>
    fun hideLoading()
}
