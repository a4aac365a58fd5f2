/*
 * Gson model of a course package: its course list, start and end time strings, chapter counts and
 * optional notice, with each JSON key fixed by SerializedName.
 */
package com.telveria.qk.study.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so keys missing from the JSON stay null and
 * callers must null-check them, including courseVOList.
 */
data class AppPackageCourse(
    @SerializedName("active")
    var active: Boolean? = null,
    @SerializedName("courseVOList")
    var courseVOList: List<Course>? = null,
    @SerializedName("endTime")
    var endTime: String? = null,
    @SerializedName("grade")
    var grade: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("imgUrl")
    var imgUrl: String? = null,
    @SerializedName("packageName")
    var packageName: String? = null,
    @SerializedName("qcourseType")
    var qcourseType: Int? = null,
    @SerializedName("spuId")
    var spuId: Long? = null,
    @SerializedName("startTime")
    var startTime: String? = null,
    @SerializedName("studyCount")
    var studyCount: Int? = null,
    @SerializedName("subject")
    var subject: String? = null,
    @SerializedName("totalChapterCount")
    var totalChapterCount: Int? = null,
    @SerializedName("updateChapterCount")
    var updateChapterCount: Int? = null,
    @SerializedName("notice")
    var notice: Notice? = null,
)
