package com.telveria.db.entity

import androidx.room.Entity

/**
 * One dictionary row of a type (grade, subject, textbook, volume, qkCourseType): its code and label.
 */
@Entity(primaryKeys = ["type", "value"])
data class Dictionary(val value: String, val label: String?, val type: String)
