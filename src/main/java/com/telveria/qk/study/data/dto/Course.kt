/*
 * Maps one course JSON object through Gson; each @SerializedName fixes the wire key, so a property
 * can be renamed without changing the JSON it reads.
 */
package com.telveria.qk.study.data.dto

import com.google.gson.annotations.SerializedName

/**
 * All-null defaults give the class a no-argument constructor, so keys missing from the JSON leave
 * their fields null and readers must null-check each one.
 */
data class Course(
    @SerializedName("gradeValue")
    var gradeValue: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("imgUrl")
    var imgUrl: String? = null,
    @SerializedName("qcourseName")
    var qcourseName: String? = null,
    @SerializedName("qcourseType")
    var qcourseType: Int? = null,
    @SerializedName("studyCount")
    var studyCount: Int? = null,
    @SerializedName("subjectValue")
    var subjectValue: String? = null,
    @SerializedName("totalChapterCount")
    var totalChapterCount: Int? = null,
    @SerializedName("updateChapterCount")
    var updateChapterCount: Int? = null,
    @SerializedName("versionValue")
    var versionValue: String? = null,
    @SerializedName("volumeValue")
    var volumeValue: String? = null
)
