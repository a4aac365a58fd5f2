/*
 * Holds when a quiz question should pop up and converts the server's time string to milliseconds
 * when asked.
 */
package com.telveria.player.model

import com.google.gson.annotations.SerializedName
import com.telveria.lib_base.ext.DateUtils

data class InteractAttribute(
    @SerializedName("popQuestionTime")
    var popQuestionTime: String? = null
) {
    /**
     * This is recomputed on every read, and it yields 0 when no time is set.
     */
    val time: Long get() {
        return popQuestionTime?.let { DateUtils.toMillis(it) } ?: 0
    }
}
