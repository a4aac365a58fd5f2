/*
 * Maps one user's statistics from JSON with Gson, matching each field to the key named in its
 * SerializedName.
 */
package com.telveria.qk.dubbing.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin also generates a no-argument constructor, and a
 * missing key leaves its field null.
 */
data class UserStatDto(@SerializedName("avatar") var avatar :String? = null,
                       @SerializedName("likeVolume") var likeVolume : Int? = null,
                       @SerializedName("nickname") var nickname : String? = null,
                       @SerializedName("performVolume")var performVolume : Int? = null,
                       @SerializedName("phone") var phone : String? = null,
                       @SerializedName("playVolume") var playVolume : Int? = null,
                       @SerializedName("rank") var rank : Int? = null,
                       @SerializedName("userId") var userId: Int? = null)
