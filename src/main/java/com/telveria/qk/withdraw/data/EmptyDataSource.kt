/*
 * Implements the withdraw data-source contract without doing any work. Every method ignores its
 * arguments and returns a newly constructed default BaseResult, so callers get a result object
 * rather than an exception.
 */
package com.telveria.qk.withdraw.data

import com.telveria.network.model.BaseResult
import com.telveria.qk.withdraw.bean.AliAccountBody
import com.telveria.qk.withdraw.bean.CapitalAccountBean
import com.telveria.qk.withdraw.bean.WithdrawApplyBody
import com.telveria.qk.withdraw.bean.WxAccountBody

/**
 * As a stateless singleton, one shared instance can stand in wherever an IDataSource is expected.
 */
object EmptyDataSource : IDataSource {
    override suspend fun getAccountList(): BaseResult<List<CapitalAccountBean>?> = BaseResult()
    override suspend fun getAliInfoStr(): BaseResult<String?> = BaseResult()
    override suspend fun bindWX(body: WxAccountBody): BaseResult<String?> = BaseResult()
    override suspend fun bindAliPay(body: AliAccountBody): BaseResult<String?> = BaseResult()
    override suspend fun unbindAccount(userBindCapitalAccountEnum: String): BaseResult<Boolean?> = BaseResult()
    override suspend fun getSMSCodeExists(mobile: String): BaseResult<Boolean?> = BaseResult()
    override suspend fun shareWithDraw(body: WithdrawApplyBody): BaseResult<Boolean?> = BaseResult()
}
