/*
 * Holds one study record's completion state, progress text, ids and flags, all non-null.
 */
package com.telveria.player.model

data class StudyRecordEntity(
    val completed: Boolean,
    val completedProgress: String,
    val contentType: Int,
    val id: Int,
    val qchapterContentId: Int,
    val userId: Int,
    val firstFlag: Boolean,
    val eventFlag: Long
)
