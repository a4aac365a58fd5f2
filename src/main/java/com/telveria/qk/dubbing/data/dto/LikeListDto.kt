package com.telveria.qk.dubbing.data.dto

import com.google.gson.annotations.SerializedName

/**
 * 点赞用户列表实体
 */
data class LikeListDto(@SerializedName("avatar") var avatar: String? = null,
                       @SerializedName("nickname") var nickname: String? = null,
                       @SerializedName("userId") var userId: Long? = null
)
