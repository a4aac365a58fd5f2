/*
 * Declares a single hook for adjusting a Coil image request builder.
 */
package com.telveria.lib_base.utils

import coil.request.ImageRequest

interface BuilderConfigurer {
    fun configure(builder: ImageRequest.Builder)
}
