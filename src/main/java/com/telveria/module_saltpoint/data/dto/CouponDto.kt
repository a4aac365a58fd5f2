/*
 * Gson model of a reward rule: a nullable cash amount plus an optional coupon list.
 */
package com.telveria.module_saltpoint.data.dto

import com.google.gson.annotations.SerializedName

data class CouponDto(
    @SerializedName("cashAmount")
    var cashAmount:Int? = null, @SerializedName("couponList")
    var couponList:List<Coupon>? = null
)
