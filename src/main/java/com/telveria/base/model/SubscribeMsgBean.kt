/*
 * Holds six subscription message fields and makes them Parcelable so they can pass between Android
 * components. writeToParcel writes the fields in declaration order, and SubscribeMsgBeanCreator,
 * reached through the static CREATOR field, reads them back in that same order to rebuild the
 * object.
 */
package com.telveria.base.model

import android.os.Parcel
import android.os.Parcelable

data class SubscribeMsgBean @JvmOverloads constructor(
    val openId: String,
    val templateId: String,
    val scene: Int,
    val action: String,
    val reserved: String,
    val wxScene: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match readFromParcel exactly, because a Parcel carries no field
     * names and swapped writes would land values in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.openId)
        parcel.writeString(this.templateId)
        parcel.writeInt(this.scene)
        parcel.writeString(this.action)
        parcel.writeString(this.reserved)
        parcel.writeString(this.wxScene)
    }

    class SubscribeMsgBeanCreator : Parcelable.Creator<SubscribeMsgBean> {
        override fun createFromParcel(source: Parcel): SubscribeMsgBean {
            return readFromParcel(source)
        }

        override fun newArray(size: Int): Array<SubscribeMsgBean?> {
            return createArray(size)
        }

        /**
         * Each !! throws NullPointerException if a string slot reads back as null.
         */
        fun readFromParcel(source: Parcel): SubscribeMsgBean {
            return SubscribeMsgBean(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        fun createArray(size: Int): Array<SubscribeMsgBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField public val CREATOR: Parcelable.Creator<SubscribeMsgBean> = SubscribeMsgBeanCreator()

    }
}
