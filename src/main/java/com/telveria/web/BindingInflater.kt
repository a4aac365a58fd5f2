/*
 * Inflates the web screen's view binding from the given LayoutInflater, as a function value taking
 * an inflater and returning the binding.
 */
package com.telveria.web

import android.view.LayoutInflater
import com.telveria.web.databinding.WebActivityWebviewBinding

internal object BindingInflater : (LayoutInflater) -> WebActivityWebviewBinding {
    override fun invoke(p1: LayoutInflater): WebActivityWebviewBinding =
        WebActivityWebviewBinding.inflate(p1)
}
