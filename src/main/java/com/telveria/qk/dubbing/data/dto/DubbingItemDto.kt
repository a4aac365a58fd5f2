/*
 * Carries one dubbing item's origin IDs, score, work path and start/end values between Android
 * components through Parcel. CREATOR rebuilds an instance by reading the fields in exactly the
 * order writeToParcel writes them.
 */
package com.telveria.qk.dubbing.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

/**
 * 配音小项跟读数据实体
 */
data class DubbingItemDto(var dubOriginId: Long,//关联配音作品主体ID
                          var dubOriginItemId: Int,//配音组件ID
                          var performItemScore: Int,//配音组件作品评分
                          var performItemUrl: String,//配音组件作品本地路径 上传之后的远程路径
                          @Expose(deserialize = false, serialize = false) var start:Int,
                          @Expose(deserialize = false, serialize = false) var end:Int
                          ) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DubbingItemDto> {
        /**
         * Throws if the string slot holds null, which writeToParcel never writes because
         * performItemUrl is non-null.
         */
        override fun createFromParcel(parcel: Parcel): DubbingItemDto {
            // Read in the order writeToParcel writes.
            return DubbingItemDto(parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<DubbingItemDto?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(dubOriginId)
            writeInt(dubOriginItemId)
            writeInt(performItemScore)
            writeString(performItemUrl)
            writeInt(start)
            writeInt(end)
        }
    }
}
