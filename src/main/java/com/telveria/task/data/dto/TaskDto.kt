package com.telveria.task.data.dto

import com.google.gson.annotations.SerializedName

/**
 * 任务
 */
data class TaskDto(
    @SerializedName("actionDesc")
    var actionDesc:String? = null,
    @SerializedName("name")
    var name:String? = null,
    @SerializedName("score")
    var score:Int? = null,
    @SerializedName("status")
    var status:String? = null,
    @SerializedName("taskUrl")
    var taskUrl:String? = null,
    @SerializedName("androidTaskUrl")
    var androidTaskUrl:String? = null,
    //已完成
    @SerializedName("totalComplete")
    var totalComplete:Int? = null,
    //已获取
    @SerializedName("totalGet")
    var totalGet:Int? = null,
    //未获取
    @SerializedName("totalNoGet")
    var totalNoGet:Int? = null,

)
