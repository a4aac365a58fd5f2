/*
 * Wraps a list of CoursePackage groups with a hasSynchronousCourse flag, and each is null when
 * missing from the JSON.
 */
package com.telveria.qk.study.data.dto

import com.google.gson.annotations.SerializedName

data class CoursePackageList(
    @SerializedName("list")
    var list: List<CoursePackage>? = null,
    @SerializedName("hasSynchronousCourse")
    var hasSynchronousCourse: Boolean? = null
)
