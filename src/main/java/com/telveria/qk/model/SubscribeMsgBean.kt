/*
 * Carries one subscription message's fields between Android components; @Parcelize generates the
 * Parcelable code.
 */
package com.telveria.qk.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubscribeMsgBean(
    val openId: String,//openId
    val templateId: String,//模板id
    val scene: Int,//场景值
    val action: String,
    val reserved: String,//业务参数
    val wxScene: String
) : Parcelable
