/*
 * A singleton that forwards every AccountDataSource method to DefaultAccountSource, with the same
 * arguments in the same order, and returns that result unchanged. Nothing is cached, checked or
 * caught here, so whatever DefaultAccountSource returns or throws reaches the caller as is. No
 * method switches dispatcher, so each call runs in the caller's coroutine context. Changing the
 * backing source means editing only these one-line bodies.
 */
package com.telveria.qk.account.data

import com.telveria.network.model.BaseResult
import com.telveria.network.model.TokenRefreshResult
import com.telveria.qk.account.model.SMSCodeResult

object AccountRepository : AccountDataSource {
    
    /**
     * The arguments pass on in interface order: username, password, random, code.
     */
    override suspend fun loginPassword(
        username: String,
        password: String,
        random: String,
        code: String
    ): TokenRefreshResult = DefaultAccountSource.loginPassword(
        username, password, random, code
    )
    
    override suspend fun resetPassword(
        mobile: String,
        code: String,
        newPassword: String
    ): BaseResult<Boolean?> = DefaultAccountSource.resetPassword(
        mobile,
        code,
        newPassword
    )
    
    override suspend fun modifyPassword(
        oldPassword: String,
        newPassword: String
    ): BaseResult<Any> = DefaultAccountSource.modifyPassword(oldPassword, newPassword)
    
    override suspend fun setPassword(
        password: String
    ): BaseResult<Boolean> = DefaultAccountSource.setPassword(password)
    
    /**
     * Takes no arguments, so which session ends is decided entirely inside DefaultAccountSource.
     */
    override suspend fun loginOut(): BaseResult<Boolean?> = DefaultAccountSource.loginOut()
    
    override suspend fun getLoginSMSCode(
        mobile: String,
        random: String,
        code: String
    ): SMSCodeResult = DefaultAccountSource.getLoginSMSCode(mobile, random, code)
    
    override suspend fun loginSMSCode(
        mobile: String,
        code: String
    ): BaseResult<TokenRefreshResult> = DefaultAccountSource.loginSMSCode(mobile, code)
    
    override suspend fun refreshToken(
        refreshToken: String
    ): TokenRefreshResult = DefaultAccountSource.refreshToken(refreshToken)
}
