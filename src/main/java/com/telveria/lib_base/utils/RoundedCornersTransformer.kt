/*
 * Makes Coil image requests draw with rounded corners, converting the integer radius to the float
 * RoundedCornersTransformation takes.
 */
package com.telveria.lib_base.utils

import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

/**
 * Coil加载网络图时添加圆角
 * @param size 圆角半径
 */
class RoundedCornersTransformer(val size: Int):BuilderConfigurer {
    override fun configure(imageRequestBuilder: ImageRequest.Builder) {
        imageRequestBuilder.transformations(RoundedCornersTransformation(size.toFloat()))
    }
}
