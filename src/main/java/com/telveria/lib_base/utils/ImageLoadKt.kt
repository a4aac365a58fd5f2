/*
 * Extension functions on ImageView start a Coil image load from a string, HttpUrl, Uri, File,
 * drawable resource ID, Drawable, Bitmap or any object. Every variant builds an ImageRequest that
 * targets the view, hands that builder to a fresh ImageRequestHolder, runs the caller's lambda on
 * the holder, then enqueues the built request on the context's Coil image loader. Only loadAny and
 * loadImage return the Disposable from enqueue; the typed overloads drop it.
 */
package com.telveria.lib_base.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import java.io.File
import okhttp3.HttpUrl

// ==============================
// ImageLoading 扩展函数
// ==============================

/**
 * 字符串 URL/路径加载图片
 */

fun ImageView.load(
    data: String?,
    builder: ImageRequestHolder.() -> Unit = {}
) {
    // A new holder and builder are made on each call, so configuration from one load does not
    // carry into another.
    val holder = ImageRequestHolder()
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this).also {
            // also passes the same builder to the holder and still yields it, so request.build()
            // below sees any change made through the holder.
            holder.setImageRequestBuilder(it)
        }

    // The lambda has to run here, after the holder has the builder and before build(); the default
    // empty lambda leaves only data and target set.
    holder.builder()

    Coil.imageLoader(context).enqueue(request.build())
}

/**
 * URL 对象加载图片
 */

fun ImageView.load(
    data: HttpUrl?,
    builder: ImageRequestHolder.() -> Unit = {}
) {
    val holder = ImageRequestHolder()
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this).also {
            holder.setImageRequestBuilder(it)
        }

    holder.builder()

    Coil.imageLoader(context).enqueue(request.build())
}

/**
 * URI 加载图片
 */



fun ImageView.load(
    data: Uri?,
    builder: ImageRequestHolder.() -> Unit = {}
) {
    val holder = ImageRequestHolder()
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this).also {
            holder.setImageRequestBuilder(it)
        }

    holder.builder()

    Coil.imageLoader(context).enqueue(request.build())
}

/**
 * 本地文件加载图片
 */

fun ImageView.load(
    data: File?,
    builder: ImageRequestHolder.() -> Unit = {}
) {
    val holder = ImageRequestHolder()
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this).also {
            holder.setImageRequestBuilder(it)
        }

    holder.builder()

    Coil.imageLoader(context).enqueue(request.build())
}

/**
 * 资源 ID 加载图片
 */


fun ImageView.load(
    @DrawableRes resId: Int,
    builder: ImageRequestHolder.() -> Unit = {}
) {
    // The Int is passed to data() unchanged, so Coil treats it as a drawable resource of this
    // context.
    val holder = ImageRequestHolder()
    val request = ImageRequest.Builder(context)
        .data(resId)
        .target(this).also {
            holder.setImageRequestBuilder(it)
        }

    holder.builder()

    Coil.imageLoader(context).enqueue(request.build())
}

/**
 * Drawable 加载图片
 */

fun ImageView.load(
    data: Drawable?,
    builder: ImageRequestHolder.() -> Unit = {}
) {
    val holder = ImageRequestHolder()
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this).also {
            holder.setImageRequestBuilder(it)
        }

    holder.builder()

    Coil.imageLoader(context).enqueue(request.build())
}

/**
 * Bitmap 加载图片
 */

fun ImageView.load(
    data: Bitmap?,
    builder: ImageRequestHolder.() -> Unit = {}
) {
    val holder = ImageRequestHolder()
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this).also {
            holder.setImageRequestBuilder(it)
        }

    holder.builder()

    Coil.imageLoader(context).enqueue(request.build())
}

/**
 * 任意类型加载图片
 */

fun ImageView.loadAny(
    data: Any?,
    builder: ImageRequestHolder.() -> Unit = {}
): Disposable {

    val holder = ImageRequestHolder()
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this).also {
            holder.setImageRequestBuilder(it)
        }

    holder.builder()

    // Unlike the typed overloads, the Disposable is returned, so the caller can dispose of the
    // queued request.
    return Coil.imageLoader(context).enqueue(request.build())
}

/**
 * Delegates to loadAny, so it also returns the Disposable and accepts the same lambda.
 */
fun ImageView.loadImage(imageUrl: Any?, builder: ImageRequestHolder.() -> Unit = {}) = loadAny(imageUrl, builder)

/**
 * Uses load(String) with the empty default lambda and returns Unit.
 */
fun ImageView.loadUrl(url: String?) = load(url)

/**
 * Uses the resource-ID overload with no extra configuration.
 */
fun ImageView.loadCoilHolder(@DrawableRes resId: Int) = load(resId)
