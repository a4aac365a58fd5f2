/*
 * Holds progress text and an id; eventFlag is nullable but defaults to 0.
 */
package com.telveria.player.model

data class StudyRecordBody(
    val completedProgress: String,
    val id:Int,
    var eventFlag: Long?=0
)
