/*
 * Carries the latest app version through a Parcel, so it can be put in an Intent or Bundle.
 */
package com.telveria.base.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 最新版本信息：版本号、版本名、更新说明、是否强制更新（1 为强制）、安装包下载地址
 */
data class AppVersionInfo(
    val versionCode: Int = 0,
    val versionName: String? = null,
    val description: String? = null,
    val forceUpdate: Int = 0,
    val url: String? = null
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes: int, string, string, int, string; changing
     * one order without the other mixes fields up.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(versionCode)
        parcel.writeString(versionName)
        parcel.writeString(description)
        parcel.writeInt(forceUpdate)
        parcel.writeString(url)
    }

    /**
     * No file descriptors inside.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AppVersionInfo> {
        override fun createFromParcel(parcel: Parcel): AppVersionInfo = AppVersionInfo(parcel)

        override fun newArray(size: Int): Array<AppVersionInfo?> = arrayOfNulls(size)
    }
}
