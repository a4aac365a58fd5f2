/*
 * Gson model of a coupon, holding only a nullable face value.
 */
package com.telveria.module_saltpoint.data.dto

import com.google.gson.annotations.SerializedName

data class Coupon(@SerializedName("faceValue")var faceValue:Int? = null)
