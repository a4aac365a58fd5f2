/*
 * Declares the suspend account operations: password and SMS-code login, password reset, password
 * change, setting a password from only the new value, logout, SMS-code request and token refresh.
 * Password login and refreshToken return the token result bare, while loginSMSCode wraps it in
 * BaseResult.
 */
package com.telveria.qk.account.data

import com.telveria.network.model.BaseResult
import com.telveria.network.model.TokenRefreshResult
import com.telveria.qk.account.model.SMSCodeResult

/**
 * 账户模块 Repository 接口。
 */
interface AccountDataSource {
    suspend fun loginPassword(username: String, password: String, random: String, code: String): TokenRefreshResult
    suspend fun resetPassword(mobile: String, code: String, newPassword: String): BaseResult<Boolean?>
    suspend fun modifyPassword(oldPassword: String, newPassword: String): BaseResult<Any>
    suspend fun setPassword(password: String): BaseResult<Boolean>
    suspend fun loginOut(): BaseResult<Boolean?>
    suspend fun getLoginSMSCode(mobile: String, random: String, code: String): SMSCodeResult
    suspend fun loginSMSCode(mobile: String, code: String): BaseResult<TokenRefreshResult>
    suspend fun refreshToken(refreshToken: String): TokenRefreshResult
}
