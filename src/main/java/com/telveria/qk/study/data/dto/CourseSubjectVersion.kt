/*
 * Carries a subject with a single versionValue alongside a versionValues list; Gson fills each
 * one, and any key missing from the JSON leaves that field null.
 */
package com.telveria.qk.study.data.dto

import com.google.gson.annotations.SerializedName

data class CourseSubjectVersion(
    @SerializedName("subjectValue")
    var subjectValue: String? = null,
    @SerializedName("versionValue")
    var versionValue: String? = null,
    @SerializedName("versionValues")
    var versionValues: List<String>? = null
)
