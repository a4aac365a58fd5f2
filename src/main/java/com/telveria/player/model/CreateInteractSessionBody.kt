/*
 * Request body for createInteractSession. The SerializedName keys keep the JSON the same even if
 * the properties are renamed.
 */
package com.telveria.player.model

import com.google.gson.annotations.SerializedName

data class CreateInteractSessionBody(
    @SerializedName("contentId")
    var contentId: Int,
    @SerializedName("quizId")
    var quizId: Int,
    @SerializedName("userStudyRecordId")
    var userStudyRecordId: Int
)
