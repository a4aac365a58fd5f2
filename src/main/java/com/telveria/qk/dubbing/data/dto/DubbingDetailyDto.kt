/*
 * Carries the details of one dubbing source as Gson deserializes it, each property mapped to the
 * JSON key named in its SerializedName annotation; every field is nullable and stays null when its
 * key is missing.
 */
package com.telveria.qk.dubbing.data.dto

import com.google.gson.annotations.SerializedName

/**
 * dubOriginId is a Long here but an Int in DubPerformItemVO, so matching the two needs a
 * conversion; dubOriginItemList stays null, not empty, when its array is absent.
 */
data class DubbingDetailyDto(
    @SerializedName("bgAudioUrl")
    var bgAudioUrl: String? = null,
    @SerializedName("coverUrl")
    var coverUrl: String? = null,
    @SerializedName("createBy")
    var createBy: Int? = null,
    @SerializedName("createByRealname")
    var createByRealname: String? = null,
    @SerializedName("createTime")
    var createTime: String? = null,
    @SerializedName("dubOriginId")
    var dubOriginId: Long? = null,
    @SerializedName("dubOriginItemList")
    var dubOriginItemList: List<DubOriginItem>? = null,
    @SerializedName("dubType")
    var dubType: String? = null,
    @SerializedName("grade")
    var grade: String? = null,
    @SerializedName("originStatus")
    var originStatus: Int? = null,
    @SerializedName("originTotalSeconds")
    var originTotalSeconds: Int? = null,
    @SerializedName("originUrl")
    var originUrl: String? = null,
    @SerializedName("performVolume")
    var performVolume: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("voiceAudioUrl")
    var voiceAudioUrl: String? = null
)
