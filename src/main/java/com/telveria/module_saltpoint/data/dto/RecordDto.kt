/*
 * Gson model for one score-record row, which getUserScorerecord returns inside BaseValue. Every
 * field is nullable, so callers must handle missing values.
 */
package com.telveria.module_saltpoint.data.dto

import com.google.gson.annotations.SerializedName

data class RecordDto(@SerializedName("actionName")
                     var actionName:String? = null,@SerializedName("createTime")
                     var createTime:String? = null,@SerializedName("score")
                     var score:Int? = null,
                     @SerializedName("type")
                     var type:String? = null)
