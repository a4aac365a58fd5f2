/*
 * One answer option as Gson reads it. Every field is nullable with a null default, so an option
 * with missing keys still deserializes.
 */
package com.telveria.player.model

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("optionId")
    var optionId: Int? = null,
    @SerializedName("optionIsRight")
    var optionIsRight: Boolean? = null,
    @SerializedName("optionScore")
    var optionScore: Double? = null,
    @SerializedName("optionSort")
    var optionTitle: String? = null
)
