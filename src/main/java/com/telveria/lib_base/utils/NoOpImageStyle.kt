/*
 * Implements BuilderConfigurer with an empty configure, so Coil requests are left unchanged.
 */
package com.telveria.lib_base.utils

import coil.request.ImageRequest

/**
 * 空实现的图像加载样式类。
 *     用于不需要对图片加载进行特殊配置的场景。
 */
class NoOpImageStyle:BuilderConfigurer {
    override fun configure(imageRequestBuilder: ImageRequest.Builder) {

    }
}
