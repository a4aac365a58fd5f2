/*
 * Defines the suspend contract for withdrawal account operations, so that implementations such as
 * the remote or the empty source can be swapped behind it.
 */
package com.telveria.qk.withdraw.data

import com.telveria.network.model.BaseResult
import com.telveria.qk.withdraw.bean.AliAccountBody
import com.telveria.qk.withdraw.bean.CapitalAccountBean
import com.telveria.qk.withdraw.bean.WithdrawApplyBody
import com.telveria.qk.withdraw.bean.WxAccountBody

interface IDataSource {
    /**
     * Each payload type is nullable, so callers must handle a BaseResult whose data is null.
     */
    suspend fun getAccountList(): BaseResult<List<CapitalAccountBean>?>
    suspend fun getAliInfoStr(): BaseResult<String?>
    suspend fun bindWX(body: WxAccountBody): BaseResult<String?>
    suspend fun bindAliPay(body: AliAccountBody): BaseResult<String?>
    suspend fun unbindAccount(userBindCapitalAccountEnum: String): BaseResult<Boolean?>
    suspend fun getSMSCodeExists(mobile: String): BaseResult<Boolean?>
    suspend fun shareWithDraw(body: WithdrawApplyBody): BaseResult<Boolean?>
}
