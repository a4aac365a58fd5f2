/*
 * Converts captcha images between Bitmap and Base64 text, and loads resource bitmaps at their
 * native density. Decoding goes through one LRU cache that the whole process shares, keyed by the
 * full Base64 string. The cache is created on the first decode and reused by every later call, so
 * decoding the same puzzle image again returns the stored bitmap. Encoding never touches the
 * cache.
 */
package com.telveria.ykt.captcha.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.LruCache
import android.util.TypedValue
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.SoftReference

object CaptchaImageLoader {
    /**
     * Capacity in kilobytes; zero means it has not been computed yet.
     */
    private var cacheSize = 0
    private var cache: LruCache<String, Bitmap>? = null
    fun encodeBitmap(bitmap: Bitmap): String {
        var baos: ByteArrayOutputStream? = null
        var reByte: ByteArray? = null
        try {
            baos = ByteArrayOutputStream()
            // JPEG at quality 100 is still lossy, and any alpha channel in the bitmap is dropped.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            baos.flush()
            baos.close()
            reByte = baos.toByteArray()
        } catch (e: IOException) {
            e.printStackTrace()
            // On an IOException the caller gets an empty string instead of an exception.
            return ""
        } finally {
            try {
                baos?.flush()
                baos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return Base64.encodeToString(reByte, Base64.DEFAULT)
    }

    fun decodeBase64(base64Data: String): Bitmap? {
        var bit: Bitmap? = null
        var inputStream: InputStream? = null
        try {
            // Cache holds up to an eighth of the max heap, sized in KB
            if (cacheSize == 0) {
                // For example, a 256 MB max heap gives 268435456 / 1024 / 8 = 32768 KB.
                cacheSize = (Runtime.getRuntime()
                    .maxMemory() / 1024 / 8).toInt()
            }
            if (cache == null) {
                cache = object : LruCache<String, Bitmap>(cacheSize) {

                    override fun sizeOf(key: String, value: Bitmap): Int {

                        // Measured in KB to match the units of cacheSize; a bitmap smaller than 1
                        // KB counts as 0.
                        return value.byteCount / 1024
                    }
                }
            }
            // The lookup uses the entire Base64 text, so different encodings of the same image
            // become separate entries.
            bit = cache?.get(base64Data)
            if (bit == null) {
                val data = Base64.decode(base64Data, Base64.DEFAULT)
                val options = BitmapFactory.Options()
                // A new 5 MB scratch buffer is allocated on every cache miss.
                options.inTempStorage = ByteArray(5 * 1024 * 1024)
                inputStream = ByteArrayInputStream(data)
                val softReference =
                    SoftReference(BitmapFactory.decodeStream(inputStream, null, options))
                bit = softReference.get()
                softReference.clear()
                // If decoding produced null, LruCache.put throws on the null value; the catch
                // below absorbs it and the method returns null.
                cache?.put(base64Data, bit)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                if (inputStream != null) inputStream.close()
                System.gc()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Null when the Base64 text or the image data cannot be decoded.
        return bit
    }

    fun loadDrawable(context: Context, resId: Int): Bitmap {
        val option = BitmapFactory.Options()
        val value = TypedValue()
        context.resources.openRawResource(resId, value)
        // openRawResource fills value with the density of the resource's folder; decoding at that
        // density with inScaled false returns the pixels unscaled.
        option.inTargetDensity = value.density
        option.inScaled = false
        return BitmapFactory.decodeResource(
            context.resources, resId,
            option
        )
    }
}
