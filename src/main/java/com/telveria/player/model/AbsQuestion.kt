/*
 * Base type for a question tied to a playback time that shows itself on a player.
 */
package com.telveria.player.model

import com.telveria.player.ui.CustomVideoPlayer

abstract class AbsQuestion(val time: Long, val id: Int) {
    abstract fun showQuestion(player: CustomVideoPlayer)
}
