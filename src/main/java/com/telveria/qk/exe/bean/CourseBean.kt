/*
 * Describes one course as Gson reads it from JSON, with each property bound to the key in its
 * SerializedName annotation.
 */
package com.telveria.qk.exe.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. A key missing from
 * the JSON then keeps its default value.
 */
data class CourseBean(
    @SerializedName("createBy")
    var createBy: Int = 0,
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("gradeValue")
    var gradeValue: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("imgUrl")
    var imgUrl: String = "",
    @SerializedName("publishTime")
    var publishTime: String = "",
    @SerializedName("published")
    var published: Int = 0,
    @SerializedName("qcourseName")
    var qcourseName: String = "",
    @SerializedName("qcourseType")
    var qcourseType: Int = 0,
    @SerializedName("subjectValue")
    var subjectValue: String = "",
    @SerializedName("updatePlanType")
    var updatePlanType: Int = 0,
    @SerializedName("versionValue")
    var versionValue: String = "",
    @SerializedName("volumeValue")
    var volumeValue: String = ""
)
