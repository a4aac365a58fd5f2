package com.telveria.lib_base.utils

/**
 * The app-upgrade download, done by DownloadManager.
 */
object UpdateUtils {
    fun getInstance() = DownloadManager

    interface DownloadCallback : DownloadManager.DownloadCallback {
        fun onError(e: Exception?)

        /**
         * DownloadManager failures go to onError, so implementers need only write onError.
         */
        override fun onFailure(e: Exception?) = onError(e)
    }
}
