/*
 * Holds a saved work's ID and overall score as nullable values that Gson fills from JSON and that
 * Parcel carries between components. writeToParcel and createFromParcel use the same field order.
 */
package com.telveria.qk.dubbing.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 保存作品的轻量级对象
 */
data class SaveResultDto(@SerializedName("dubPerformId")var dubPerformId:Int? = null, //作品id
                         @SerializedName("saltScore") var saltScore: Int? = null //作品总体评分
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SaveResultDto> {
        override fun createFromParcel(parcel: Parcel): SaveResultDto {
            // Read in the order writeToParcel writes.
            return SaveResultDto(parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readValue(Int::class.java.classLoader) as Int?)
        }

        override fun newArray(size: Int): Array<SaveResultDto?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue records a type tag before each value, so a null Int is written and read back
        // as null.
        parcel.writeValue(dubPerformId)
        parcel.writeValue(saltScore)
    }
}
