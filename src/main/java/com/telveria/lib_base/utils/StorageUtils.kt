/*
 * Groups file-system helpers: recursive deletion and size measurement, public and cache directory
 * paths, install and open-file intents, and Base64 encoding of file contents. deleteRecursively is
 * an instance method; everything else lives in the companion, which also answers to fileHelper and
 * mFileHelper. The storage root paths and the external storage state are read once, when the
 * companion is first initialized, so getAudioWaveDir does not see later mount changes. Several
 * helpers catch exceptions, print them and return null, an empty value or nothing.
 */
package com.telveria.lib_base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale

class StorageUtils {

    /**
     * Children are always removed, depth first; deleteSelf only decides whether the path itself
     * goes, so with false a directory is emptied but kept. A directory is deleted only if it is
     * empty after its children are processed, so one undeletable child keeps every ancestor. A
     * null or empty path returns at once.
     */
    fun deleteRecursively(path: String?, deleteSelf: Boolean) {
        if (TextUtils.isEmpty(path)) {
            return
        }

        try {
            val file = File(path)

            if (file.isDirectory) {
                // listFiles gives null for an unreadable directory; the loop then throws, and the
                // catch below ends this call with a printed trace.
                val files = file.listFiles()
                for (child in files) {
                    deleteRecursively(child.absolutePath, true)
                }
            }

            if (deleteSelf) {
                if (!file.isDirectory) {
                    file.delete()
                } else if (file.listFiles().size == 0) {
                    file.delete()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object FileHelper {

        const val audioWaveDir = "audioWave"

        private val externalStoragePath: String = Environment.getExternalStorageDirectory().path

        private val dataDirectoryPath: String = Environment.getDataDirectory().path

        // The names the callers use for the helpers below.
        val fileHelper get() = this

        val mFileHelper get() = this

        fun getDataDirectoryPath() = dataDirectoryPath

        fun getInstallIntent(context: Context?, path: String?) = buildApkInstallIntentWithProvider(context, path)

        fun createInstallIntent(context: Context?, path: String?) = buildApkInstallIntentWithProvider(context, path)

        fun getLegacyInstallIntent(path: String?) = buildApkInstallIntent(path)

        fun createLegacyInstallIntent(path: String?) = buildApkInstallIntent(path)

        private val externalStorageState: String? = Environment.getExternalStorageState()

        /**
         * Returns <public Downloads>/ykt, creating it if absent; the mkdirs result is not checked,
         * so the path is returned even when creation fails, and null only on an exception.
         */
        fun getDownloadDir(): String? {
            try {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val newDir = File(dir.path, "ykt")
                if (!newDir.exists()) {
                    newDir.mkdirs()
                }
                return newDir.path
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }

        }

        /**
         * Same as getDownloadDir, but under the public DCIM directory.
         */
        fun getDcimDir(): String? {
            try {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                val newDir = File(dir.path, "ykt")
                if (!newDir.exists()) {
                    newDir.mkdirs()
                }
                return newDir.path
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }

        }

        /**
         * Prefers the external cache when storage is mounted and that directory exists, otherwise
         * the internal cache; the mount state is read on each call. Returns e.g.
         * <cacheDir>/image_cache/, with a trailing slash, and does not create it.
         */
        fun getImageCacheDir(context: Context): String {
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                val externalCacheDir = context.externalCacheDir
                if (externalCacheDir != null) {
                    return externalCacheDir.path + "/" + IMAGE_CACHE_SUBDIR
                }
            }
            return context.cacheDir.path + "/" + IMAGE_CACHE_SUBDIR
        }

        /**
         * Returns true only when the path did not exist and mkdirs succeeded; an existing regular
         * file at the path also gives false. A null path makes File throw.
         */
        fun mkdirsIfMissing(path: String?): Boolean {
            val dir = File(path)
            // If the path is already a directory, this returns false without calling mkdirs.
            if (dir.isDirectory) {
                return false
            }
            // 存在，则直接返回
            return if (!dir.exists()) {
                dir.mkdirs()
            } else {
                false
            }
        }


        fun buildApkInstallIntent(path: String?): Intent? {
            try {
                val apkfile = File(path)
                val install = Intent(Intent.ACTION_VIEW)
                install.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                install.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive")
                return install
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }

        }

        fun buildApkInstallIntentWithProvider(context: Context?, path: String?): Intent? {
            try {
                val apkfile = File(path)
                // context!! and getUriForFile throw inside the try for a null context or a file
                // outside the provider's configured paths, and the method then returns null; the
                // authority must match a FileProvider declared in the manifest.
                val apkuri = FileProvider.getUriForFile(context!!, "com.telveria.qk.fileprovider", apkfile)
                val install = Intent(Intent.ACTION_VIEW)
                install.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The receiving installer can read the content URI only through this grant.
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                install.setDataAndType(apkuri, "application/vnd.android.package-archive")
                return install
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }

        }

        fun buildOpenFileIntent(context: Context?, path: String?, ext: String): Intent {
            val file = File(path)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val uri = FileUriUtils.getUriForFile(context, file, "com.telveria.ykt")
            var type = ""
            // The extension is lowercased first, so "PDF" maps to PDF_MIME; an unlisted extension
            // leaves the type empty.
            when (ext.lowercase(Locale.getDefault())) {
                "pptx", "ppt" -> type = PPT_MIME
                "pdf" -> type = PDF_MIME
                "jpg", "png", "jpeg" -> type = IMAGE_MIME
            }
            intent.setDataAndType(uri, type)
            return intent
        }


        fun getAudioWaveDir(): String {
            val path = StringBuilder()
            if (externalStorageState == Environment.MEDIA_MOUNTED) {
                path.append(externalStoragePath)
            } else {
                path.append(dataDirectoryPath)
            }
            // A mounted state gives <external root>/audioWave/, ending in a separator; the
            // directory is not created.
            path.append(File.separator).append(audioWaveDir).append(File.separator)

            return path.toString()
        }

        fun encodeFileToBase64(path: String?): String {

            val file = File(path)

            try {
                val inputFile: FileInputStream
                inputFile = FileInputStream(file)
                // The buffer is sized from available() and read once, so the whole file is held in
                // memory; DEFAULT encoding inserts line breaks into the output.
                val buffer = ByteArray(inputFile.available())
                inputFile.read(buffer)
                inputFile.close()
                return Base64.encodeToString(buffer, Base64.DEFAULT)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return ""
        }

        /**
         * Deletes a file, or a directory after its entries, depth first; a missing path does
         * nothing, and failed deletions are not reported.
         */
        fun deleteFile(filePath: String) {
            val file = File(filePath)
            if (file.exists()) {
                if (file.isFile) {
                    file.delete()
                } else {
                    val fileArr = file.list()
                    for (s in fileArr) {
                        deleteFile(filePath + File.separator + s)
                    }
                    file.delete()
                }
            }
        }

        /**
         * Sums file lengths recursively, with directories adding only their contents. When called
         * on a regular file, listFiles returns null, and the caught exception leaves the result at
         * 0.
         */
        fun getFolderSize(file: File): Long {

            var size: Long = 0
            try {
                val fileList = file.listFiles()
                for (i in fileList.indices) {
                    if (fileList[i].isDirectory) {
                        size = size + getFolderSize(fileList[i])

                    } else {
                        size = size + fileList[i].length()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return size
        }

        private const val IMAGE_CACHE_SUBDIR = "image_cache/"

        private const val PDF_MIME = "application/pdf"
        private const val PPT_MIME = "application/vnd.ms-powerpoint"
        private const val EXCEL_MIME = "application/vnd.ms-excel"
        private const val WORD_MIME = "application/msword"
        private const val IMAGE_MIME = "image/*"// MIME Type
    }
}
