/*
 * Response data from finishUserStudyRecord. saltScore stays null when the server leaves it out.
 */
package com.telveria.player.model

import com.google.gson.annotations.SerializedName

data class FinishStudyDto(
    @SerializedName("saltScore")
    var saltScore: Int? = null,

)
