/*
 * Groups AppPackageCourse entries under one qcourseType, and each property stays null when its
 * JSON key is absent.
 */
package com.telveria.qk.study.data.dto

import com.google.gson.annotations.SerializedName

data class CoursePackage(
    @SerializedName("appPackageCourseVOs")
    var appPackageCourseVOs: List<AppPackageCourse>? = null,
    @SerializedName("qcourseType")
    var qcourseType: Int? = null
)
