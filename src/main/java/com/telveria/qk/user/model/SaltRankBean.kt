/*
 * One leaderboard row; Gson matches JSON keys to these property names directly.
 */
package com.telveria.qk.user.model

data class SaltRankBean(
    val userId: Int = 0,
    val avatar: String = "",
    val username: String = "",
    val score: Int = 0
)
