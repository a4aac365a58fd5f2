/*
 * Forwards every withdraw data-source call to WithdrawDataSource with the same arguments and
 * returns its BaseResult unchanged. It adds no caching, retry or error handling, so any exception
 * thrown there reaches the caller.
 */
package com.telveria.qk.withdraw.data

import com.telveria.network.model.BaseResult
import com.telveria.qk.withdraw.bean.AliAccountBody
import com.telveria.qk.withdraw.bean.CapitalAccountBean
import com.telveria.qk.withdraw.bean.WithdrawApplyBody
import com.telveria.qk.withdraw.bean.WxAccountBody

object RemoteDataSource : IDataSource {
    /**
     * Returns this same singleton, giving access through an instance property without creating
     * anything new.
     */
    val instance get() = this
    override suspend fun getAccountList(): BaseResult<List<CapitalAccountBean>?> = WithdrawDataSource.getAccountList()
    override suspend fun getAliInfoStr(): BaseResult<String?> = WithdrawDataSource.getAliInfoStr()
    override suspend fun bindWX(body: WxAccountBody): BaseResult<String?> = WithdrawDataSource.bindWX(body)
    override suspend fun bindAliPay(body: AliAccountBody): BaseResult<String?> = WithdrawDataSource.bindAliPay(body)
    override suspend fun unbindAccount(userBindCapitalAccountEnum: String): BaseResult<Boolean?> = WithdrawDataSource.unbindAccount(userBindCapitalAccountEnum)
    override suspend fun getSMSCodeExists(mobile: String): BaseResult<Boolean?> = WithdrawDataSource.getSMSCodeExists(mobile)
    override suspend fun shareWithDraw(body: WithdrawApplyBody): BaseResult<Boolean?> = WithdrawDataSource.shareWithDraw(body)
}
