package com.telveria.player.ui.dialog

import android.widget.TextView

/**
 * view and isSelected sit outside the constructor, so equals, hashCode and copy ignore them.
 */
data class OptionVo(
    val isTrue: Boolean,
    val text: String,
    val id: Int
) {
    var view: TextView? = null
    var isSelected: Boolean = false
}
