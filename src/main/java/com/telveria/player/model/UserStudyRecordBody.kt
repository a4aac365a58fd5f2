/*
 * Holds progress for a qchapterContentId; completed defaults to false and contentType to 1.
 */
package com.telveria.player.model

data class UserStudyRecordBody(
    val completedProgress: String,
    val qchapterContentId: Int,
    val completed: Boolean=false,
    val contentType: Int=1
)
