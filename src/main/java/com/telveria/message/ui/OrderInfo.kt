/*
 * Holds an order's refund details; every field is mutable, nullable and null by default.
 */
package com.telveria.message.ui

data class OrderInfo(
    var orderId: Long? = null,
    var refundAmount: String? = null,
    var refundReason: String? = null,
    var sourceOrderId: Long? = null,
    var spuName: String? = null,
    var userId: Int? = null
)
