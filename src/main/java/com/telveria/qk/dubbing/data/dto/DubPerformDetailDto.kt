/*
 * Holds the detail record of one dub performance as Gson reads it from JSON. Each key maps through
 * its @SerializedName to a nullable property, so a key missing from the payload leaves that
 * property null and the parse still succeeds. Values such as createTime stay raw strings, with no
 * conversion here.
 */
package com.telveria.qk.dubbing.data.dto

import com.google.gson.annotations.SerializedName

data class DubPerformDetailDto(
    @SerializedName("avatar")
    var avatar: String? = null,
    @SerializedName("bgAudioUrl")
    var bgAudioUrl: String? = null,
    @SerializedName("contentId")
    var contentId: Int? = null,
    @SerializedName("coverUrl")
    var coverUrl: String? = null,
    @SerializedName("dubOriginId")
    var dubOriginId: Long? = null,
    @SerializedName("dubPerformId")
    var dubPerformId: Long? = null,
    @SerializedName("dubPerformItemVOList")
    var dubPerformItemVOList: List<DubPerformItemVO>? = null,
    @SerializedName("dubType")
    var dubType: String? = null,
    @SerializedName("grade")
    var grade: String? = null,
    @SerializedName("likeVolume")
    var likeVolume: Int? = null,
    @SerializedName("liked")
    var liked: Boolean? = null,
    @SerializedName("nickname")
    var nickname: String? = null,
    @SerializedName("originTotalSeconds")
    var originTotalSeconds: Int? = null,
    @SerializedName("originUrl")
    var originUrl: String? = null,
    @SerializedName("performScore")
    var performScore: Int? = null,
    @SerializedName("performUrl")
    var performUrl: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("playVolume")
    var playVolume: Int? = null,
    @SerializedName("rank")
    var rank: Int? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("userId")
    var userId: Long? = null,
    @SerializedName("voiceAudioUrl")
    var voiceAudioUrl: String? = null,
    @SerializedName("createTime")
    var createTime: String? = null,
)
