package com.telveria.qk.model

import com.google.gson.annotations.SerializedName

/**
 * 订阅消息
 */
data class SubscribeBean(
    /**
     * 订阅保留参数
     */
    @SerializedName("reserved")
    var reserved: String = "",
    /**
     * 订阅场景值
     */
    @SerializedName("scene")
    var scene: Int = 0,
    /**
     * 订阅模板id
     */
    @SerializedName("templateId")
    var templateId: String = ""
)
