package com.telveria.qk.dubbing.data.dto

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

/**
 * 配音小项跟读数据实体
 */
@Parcelize
data class DubbingItemDto(var dubOriginId: Long,//关联配音作品主体ID
                          var dubOriginItemId: Int,//配音组件ID
                          var performItemScore: Int,//配音组件作品评分
                          var performItemUrl: String,//配音组件作品本地路径 上传之后的远程路径
                          @Expose(deserialize = false, serialize = false) var start:Int,
                          @Expose(deserialize = false, serialize = false) var end:Int
                          ) : Parcelable
