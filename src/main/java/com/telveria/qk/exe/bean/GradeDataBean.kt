package com.telveria.qk.exe.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable, so it can travel in an Intent or Bundle. Both properties join the parcel, and the
 * list defaults to empty.
 */
@Parcelize
data class GradeDataBean(
    @SerializedName("gradeValue")
    var gradeValue: String = "",
    @SerializedName("versionValues")
    var versionValues: List<String> = listOf()
) : Parcelable
