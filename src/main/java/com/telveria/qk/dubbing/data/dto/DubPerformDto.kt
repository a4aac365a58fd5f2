/*
 * Moves one dub performance (ids, item list, score and URL) through an Android Parcel.
 * writeToParcel and createFromParcel must handle the same fields in the same order, with the item
 * list stored as a count followed by each item's own data.
 */
package com.telveria.qk.dubbing.data.dto

import android.os.Parcel
import android.os.Parcelable

data class DubPerformDto(
    var contentId: Long,
    var dubOriginId: Long,
    var dubPerformItemVOList: List<DubbingItemDto>,
    var performScore: Int,
    var performUrl: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DubPerformDto> {
        override fun createFromParcel(parcel: Parcel): DubPerformDto {
            val contentId: Long = parcel.readLong()
            val dubOriginId: Long = parcel.readLong()
            val dubPerformItemVOList =
                mutableListOf<DubbingItemDto>().apply {
                    // The count is read once; 1..count is empty for zero, so a list written with
                    // size 0 comes back empty.
                    for (i in 1..parcel.readInt()) {
                        add(DubbingItemDto.CREATOR.createFromParcel(parcel))
                    }
                }
            val performScore: Int = parcel.readInt()
            val performUrl = parcel.readString()
            return DubPerformDto(
                contentId,
                dubOriginId,
                dubPerformItemVOList,
                performScore,
                performUrl!!
            )
        }

        override fun newArray(size: Int): Array<DubPerformDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(contentId)
            writeLong(dubOriginId)
            writeInt(dubPerformItemVOList.size)
            dubPerformItemVOList.forEach {
                // Each item is written inline, matching the per-item createFromParcel calls on the
                // read side.
                it.writeToParcel(
                    parcel,
                    0
                )
            }
            // Score and URL come after the items, so the reader must consume every item before
            // reading them.
            writeInt(performScore)
            writeString(performUrl)
        }
    }
}
