/*
 * Pairs a grade value with its version values. It can be read from JSON by Gson and passed in an
 * Android Parcel.
 */
package com.telveria.qk.exe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GradeDataBean(
    @SerializedName("gradeValue")
    var gradeValue: String = "",
    @SerializedName("versionValues")
    var versionValues: List<String> = listOf()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GradeDataBean> {
        override fun createFromParcel(parcel: Parcel): GradeDataBean {
            // Read in the order writeToParcel writes.
            return GradeDataBean(parcel.readString()!!, parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<GradeDataBean?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes gradeValue first and then the list. createFromParcel reads them back in this order,
     * so changing only one side would mix up the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gradeValue)
        parcel.writeStringList(versionValues)
    }
}
