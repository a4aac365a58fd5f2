/*
 * Gson-mapped selection payload of course subject versions, a grade value and version strings;
 * every field is nullable and defaults to null.
 */
package com.telveria.qk.study.data.dto

import com.google.gson.annotations.SerializedName

data class SelectionDto(
    @SerializedName("courseSubjectVersions")
    var courseSubjectVersions: List<CourseSubjectVersion>? = null,
    @SerializedName("gradeValue")
    var gradeValue: String? = null,
    @SerializedName("versionValues")
    var versionValues: List<String>? = null
)
