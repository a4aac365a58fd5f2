/*
 * Immutable holder of dubbing infos, a nullable perform URL, id and play flag.
 */
package com.telveria.qk.dubbing.detaily

import com.telveria.qk.dubbing.DubbingInfo

class PlayParams(
    val infos: List<DubbingInfo>,
    val performUrl: String?,
    val dubPerformId: Long,
    val play: Boolean
) {

}
