package com.telveria.lib_base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

object FileUtils {
    /** Decodes the image at a power-of-two scale that still covers width x height. */
    fun decodeSampledBitmap(path: String, width: Int, height: Int): Bitmap {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        // Doubles while the next halving still covers the target. For 4000x3000 down to 1000x750,
        // this gives 4.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) sample *= 2
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        return BitmapFactory.decodeFile(path, options)
    }

    /** Writes the bitmap as a JPEG file. */
    fun saveBitmap(context: Context, bitmap: Bitmap, path: String) {
        // Missing parent directories are created first. Quality 90 of 100.
        File(path).apply { parentFile?.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }
}
