/*
 * Lists two dubbing modes, by video or by audio, also usable under the name SynchronizerType.
 */
package com.telveria.qk.dubbing

enum class DubbingMode{
    ByVideo,
    ByAudio
}

typealias SynchronizerType = DubbingMode
