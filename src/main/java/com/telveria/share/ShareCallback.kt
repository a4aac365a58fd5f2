package com.telveria.share

/**
 * Told when a share from ShareDialog or ShareImageDialog has gone through.
 */
interface ShareCallback {
    /**
     * ShareImageDialog calls this only on a result, never on an error or a cancel.
     */
    fun onShareFinished()
}
