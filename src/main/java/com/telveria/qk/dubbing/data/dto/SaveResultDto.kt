package com.telveria.qk.dubbing.data.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 保存作品的轻量级对象
 */
@Parcelize
data class SaveResultDto(@SerializedName("dubPerformId")var dubPerformId:Int? = null, //作品id
                         @SerializedName("saltScore") var saltScore: Int? = null //作品总体评分
) : Parcelable
