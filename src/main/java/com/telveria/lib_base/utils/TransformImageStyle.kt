/*
 * Adds a circle-crop transformation to each Coil image request; AvatarImageStyle and
 * AvatarTransformStyle are other names for this class.
 */
package com.telveria.lib_base.utils

import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

/**
 * 为图片加载请求添加变换的图像加载样式类。
 */
class TransformImageStyle:BuilderConfigurer {
    override fun configure(imageRequestBuilder: ImageRequest.Builder) {
        imageRequestBuilder.transformations(CircleCropTransformation())
    }
}

typealias AvatarImageStyle = TransformImageStyle

typealias AvatarTransformStyle = TransformImageStyle
