package com.telveria.lib_base.utils

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import coil.request.ImageRequest

/**
 * 图片请求的配置项，作用于 ImageRequest.Builder。
 */
class ImageOptions{
    /**
     * Must be set through setImageRequestBuilder before any other call, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageRequestBuilder: ImageRequest.Builder

    fun setImageRequestBuilder(imageRequest: ImageRequest.Builder){
       imageRequestBuilder= imageRequest
    }

    fun setPlaceholderRes(@DrawableRes resId:Int){
        // Every setter writes straight into the shared builder, so the last call for a setting
        // wins.
        imageRequestBuilder.c(resId)
    }

    fun setPlaceholder(drawable: Drawable){
        imageRequestBuilder.b(drawable)
    }

    fun setErrorRes(@DrawableRes resId:Int){
        imageRequestBuilder.b(resId)
    }

    fun setError(drawable: Drawable){
        imageRequestBuilder.a(drawable)
    }

    /**
     * The style gets the same builder, so it can override setters called before it.
     */
    fun applyStyle(style:BuilderConfigurer){
        style.configure(imageRequestBuilder)
    }
}
