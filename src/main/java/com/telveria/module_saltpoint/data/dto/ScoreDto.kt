/*
 * Gson model of the editUserInfoSendScore payload: a nullable message and a nullable score.
 */
package com.telveria.module_saltpoint.data.dto

import com.google.gson.annotations.SerializedName

data class ScoreDto(@SerializedName("message")
                    var message:String? = null,@SerializedName("score")
                    var score:Int? = null)
