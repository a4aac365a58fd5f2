/*
 * Wraps one coil ImageRequest.Builder that must be set first; every other member forwards to it
 * and changes it in place, and build turns it into the request. Many members are aliases of the
 * same few setters.
 */
package com.telveria.lib_base.utils

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import coil.request.ImageRequest
import com.telveria.lib_base.R

/**
 * 图片请求的配置项，作用于 ImageRequest.Builder。
 */
class ImageRequestHolder{
    /**
     * lateinit: any setter, style or build before a builder is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageRequestBuilder: ImageRequest.Builder

    fun setImageRequestBuilder(imageRequest: ImageRequest.Builder){
       imageRequestBuilder= imageRequest
    }

    fun setPlaceholderRes(@DrawableRes resId:Int){
        imageRequestBuilder.placeholder(resId)
    }

    fun setPlaceholder(drawable: Drawable){
        imageRequestBuilder.placeholder(drawable)
    }

    fun setErrorRes(@DrawableRes resId:Int){
        imageRequestBuilder.error(resId)
    }

    fun setError(drawable: Drawable){
        imageRequestBuilder.error(drawable)
    }

    fun applyStyle(style:BuilderConfigurer){
        style.configure(imageRequestBuilder)
    }

    // The same calls under the names the callers use.
    var builder: ImageRequest.Builder
        get() = imageRequestBuilder
        /**
         * Renamed for Java because the default setter name, setBuilder, would clash with the
         * function setBuilder below.
         */
        @JvmName("builder") set(value) = setImageRequestBuilder(value)

    fun setBuilder(builder: ImageRequest.Builder) = setImageRequestBuilder(builder)

    fun attachBuilder(builder: ImageRequest.Builder) = setImageRequestBuilder(builder)

    operator fun invoke(builder: ImageRequest.Builder) = setImageRequestBuilder(builder)

    fun placeholder(@DrawableRes resId: Int) = setPlaceholderRes(resId)

    fun placeholderRes(@DrawableRes resId: Int) = setPlaceholderRes(resId)

    var placeholderRes = 0
        /**
         * Stores the id and applies it; the default setter name would clash with
         * setPlaceholderRes. The getter returns only values set through this property.
         */
        @JvmName("placeholderResValue") set(value) { field = value; setPlaceholderRes(value) }

    fun error(@DrawableRes resId: Int) = setErrorRes(resId)

    fun errorRes(@DrawableRes resId: Int) = setErrorRes(resId)

    var errorRes = 0
        /**
         * Same as placeholderRes, avoiding a clash with setErrorRes.
         */
        @JvmName("errorResValue") set(value) { field = value; setErrorRes(value) }

    fun style(style: BuilderConfigurer) = applyStyle(style)

    fun setStyle(style: BuilderConfigurer) = applyStyle(style)

    fun transform(style: BuilderConfigurer) = applyStyle(style)

    fun transformation(style: BuilderConfigurer) = applyStyle(style)

    fun transformations(style: BuilderConfigurer) = applyStyle(style)

    fun transformImageStyle(style: BuilderConfigurer) = applyStyle(style)

    fun addTransformer(style: BuilderConfigurer) = applyStyle(style)

    /**
     * Builds from the builder as configured so far; later calls keep changing the same builder.
     */
    fun build() = imageRequestBuilder.build()

    // 默认头像
    fun errorHeader() = setErrorRes(R.drawable.pic_head_der)

    fun placeholderHeader() = setPlaceholderRes(R.drawable.pic_head_der)
}
