package com.telveria.lib_base.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object FileUriUtils {
    /**
     * A content uri from the FileProvider "<authority>.fileprovider" (the one StorageUtils uses for
     * com.telveria.qk), so other apps may read the file.
     */
    fun getUriForFile(context: Context?, file: File, authority: String): Uri =
        FileProvider.getUriForFile(context!!, "$authority.fileprovider", file)

    fun getUri(context: Context?, file: File, authority: String): Uri = getUriForFile(context, file, authority)

    /**
     * A file path for the uri; content that is not a plain file is copied into the cache first.
     */
    fun getFilePathFromUri(context: Context, uri: Uri): String {
        if (uri.scheme == "file") return uri.path.orEmpty()
        // The millisecond prefix keeps repeated copies of the same name apart, as in
        // <millis>_photo.jpg.
        val file = File(context.cacheDir, "${System.currentTimeMillis()}_${uri.lastPathSegment?.substringAfterLast('/')}")
        // If the resolver returns null, no file is written, and the path returned does not exist.
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }

    fun hideCurrentKeyboard(activity: Activity) = KeyboardUtils.hideKeyboard(activity)
}

typealias CommonUtils = FileUriUtils
