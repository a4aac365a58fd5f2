/*
 * Callback contract reporting integer playback progress and playback completion.
 */
package com.telveria.qk.dubbing

interface PlaybackListener{
    fun onProgress(progress:Int)
    fun onComplete()
}
