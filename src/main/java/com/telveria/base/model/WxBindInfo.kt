/*
 * Parcelable pair of an openId and a name. writeToParcel writes them in that order, and
 * WxBindInfoCreator, which Android reaches through the static CREATOR field, reads them back in
 * the same order.
 */
package com.telveria.base.model

import android.os.Parcel
import android.os.Parcelable

data class WxBindInfo @JvmOverloads constructor(
    val openId: String,
    val name: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.openId)
        parcel.writeString(this.name)
    }

    class WxBindInfoCreator : Parcelable.Creator<WxBindInfo> {
        override fun createFromParcel(source: Parcel): WxBindInfo {
            return readFromParcel(source)
        }

        override fun newArray(size: Int): Array<WxBindInfo?> {
            return createArray(size)
        }

        /**
         * The reads must follow the write order in writeToParcel, and a null string here makes !!
         * throw NullPointerException.
         */
        fun readFromParcel(source: Parcel): WxBindInfo {
            return WxBindInfo(
                source.readString()!!,
                source.readString()!!
            )
        }

        fun createArray(size: Int): Array<WxBindInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField public val CREATOR: Parcelable.Creator<WxBindInfo> = WxBindInfoCreator()

    }
}
