/*
 * A question with a list of options that opens the default question dialog over the player.
 */
package com.telveria.player.model

import com.telveria.lib_base.ext.DialogExt
import com.telveria.player.ui.CustomVideoPlayer
import com.telveria.player.ui.dialog.DefaultQuestionDialog
import com.telveria.player.ui.dialog.OptionVo

class MultipleChoiceQuestion(time: Long, id: Int, val optionVos: List<OptionVo>) :
    AbsQuestion(time, id) {
    override fun showQuestion(player: CustomVideoPlayer) {
        // Passes the player, the options, the fixed value 2 and this question's id to the dialog.
        DialogExt.show(
            DefaultQuestionDialog(
                player,
                optionVos,
                2, id
            )
        )
    }


}
