/*
 * A timed question carrying option values; showQuestion builds a DefaultQuestionDialog on the
 * given player with those options and its id, then shows it.
 */
package com.telveria.player.model

import com.telveria.lib_base.ext.show
import com.telveria.player.ui.CustomVideoPlayer
import com.telveria.player.ui.dialog.DefaultQuestionDialog
import com.telveria.player.ui.dialog.OptionVo

class SingleChoiceQuestion(time: Long, id: Int, val optionVos: List<OptionVo>) : AbsQuestion(time, id) {
    override fun showQuestion(player: CustomVideoPlayer) {
        DefaultQuestionDialog(player, optionVos, 1, id).show()
    }
}
