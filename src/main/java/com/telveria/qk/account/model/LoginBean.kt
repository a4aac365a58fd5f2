/*
 * Immutable data class that pairs an appKey string with a token string.
 */
package com.telveria.qk.account.model

data class LoginBean(val appKey:String,val token:String)
