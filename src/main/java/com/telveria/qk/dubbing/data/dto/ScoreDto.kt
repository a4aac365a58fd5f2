/*
 * Maps a pronunciation score response from JSON with Gson. Every field defaults to null, so a key
 * missing from the response leaves that field null.
 */
package com.telveria.qk.dubbing.data.dto

import com.google.gson.annotations.SerializedName

data class ScoreDto(@SerializedName("percent") var percent: Double? =null,
                    @SerializedName("pronAccuracy") var pronAccuracy: Double? = null,
                    @SerializedName("pronCompletion") var pronCompletion: Double?= null,
                    @SerializedName("pronFluency") var pronFluency: Double?= null,
                    @SerializedName("score") var score: Int? = null,
                    @SerializedName("url") var url: String? = null)
