/*
 * Request body for finishUserStudyRecord. eventFlag defaults to 0 and may be set to null.
 */
package com.telveria.player.model

data class FinishRecordBody(
    val qchapterContentId: Int,
    var eventFlag: Long? = 0
)
