/*
 * A private placeholder AccountDataSource, usable only within this file. Every one of its methods
 * throws NotImplementedError before doing any work, so a call through it fails on first use rather
 * than returning a result.
 */
package com.telveria.qk.account.data

import com.telveria.network.model.BaseResult
import com.telveria.network.model.TokenRefreshResult
import com.telveria.qk.account.model.SMSCodeResult

/**
 * 占位实现：所有方法抛 [NotImplementedError]。
 */
private object UnimplementedAccountSource : AccountDataSource {

    /**
     * An override is matched by parameter types and order, four Strings here; the parameter names
     * play no part.
     */
    override suspend fun loginPassword(
        username: String,
        random: String,
        code: String,
        grantType: String
    ): TokenRefreshResult {
        TODO("Not yet implemented")
    }

    override suspend fun resetPassword(
        mobile: String,
        code: String,
        newPassword: String
    ): BaseResult<Boolean?> {
        TODO("Not yet implemented")
    }

    override suspend fun modifyPassword(oldPassword: String, newPassword: String): BaseResult<Any> {
        TODO("Not yet implemented")
    }

    override suspend fun setPassword(password: String): BaseResult<Boolean> {
        TODO("Not yet implemented")
    }

    override suspend fun loginOut(): BaseResult<Boolean?> {
        throw NotImplementedError()
    }

    override suspend fun getLoginSMSCode(
        mobile: String,
        random: String,
        code: String
    ): SMSCodeResult {
        TODO("Not yet implemented")
    }

    override suspend fun loginSMSCode(
        mobile: String,
        code: String
    ): BaseResult<TokenRefreshResult> {
        TODO("Not yet implemented")
    }

    /**
     * Matched to refreshToken by its single String parameter; the parameter name does not affect
     * overriding.
     */
    override suspend fun refreshToken(
        grantType: String
    ): TokenRefreshResult {
        TODO("Not yet implemented")
    }
}
