/*
 * Maps question JSON through Gson; every field is nullable and defaults to null, so missing keys
 * reach callers as null.
 */
package com.telveria.player.model

import com.google.gson.annotations.SerializedName

data class QuestionsEntity(
    @SerializedName("interactAttribute")
    var interactAttribute: InteractAttribute? = null,
    @SerializedName("options")
    var options: List<Option>? = null,
    @SerializedName("questionId")
    var questionId: Int? = null,
    @SerializedName("questionType")
    var questionType: Int? = null
)
