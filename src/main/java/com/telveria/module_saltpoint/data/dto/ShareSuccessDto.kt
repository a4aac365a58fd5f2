/*
 * Gson model returned by shareSuccess, carrying a nullable msg string and a nullable integer salt.
 */
package com.telveria.module_saltpoint.data.dto

import com.google.gson.annotations.SerializedName

data class ShareSuccessDto(@SerializedName("msg")
                           var msg:String? = null,
                           @SerializedName("salt")
                           var salt:Int? = null)
