/*
 * Runs the withdrawal account network calls, one suspend method per Apis endpoint. Every method
 * switches to Dispatchers.IO, asks NetworkManager.ServiceFactory for an Apis instance using the
 * class and a reference to the matching endpoint, then calls that endpoint and returns its
 * BaseResult unchanged. Nothing is cached or shared between calls.
 */
package com.telveria.qk.withdraw.data

import com.telveria.network.NetworkManager
import com.telveria.network.model.BaseResult
import com.telveria.qk.withdraw.api.Apis
import com.telveria.qk.withdraw.bean.AliAccountBody
import com.telveria.qk.withdraw.bean.CapitalAccountBean
import com.telveria.qk.withdraw.bean.WithdrawApplyBody
import com.telveria.qk.withdraw.bean.WxAccountBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WithdrawDataSource: IDataSource {

    /**
     * withContext makes the lambda's last expression, the endpoint's BaseResult, the method's
     * return value, so the caller's thread does not run the request.
     */
    override suspend fun getAccountList(): BaseResult<List<CapitalAccountBean>?> = withContext(Dispatchers.IO) {
        // A fresh Apis instance is requested on every call.
        val apis = NetworkManager.ServiceFactory.create(Apis::class.java, Apis::getAccountList)
        apis.getAccountList()
    }

    override suspend fun getAliInfoStr(): BaseResult<String?> = withContext(Dispatchers.IO) {
        val apis = NetworkManager.ServiceFactory.create(Apis::class.java, Apis::getAliInfoStr)
        apis.getAliInfoStr()
    }

    override suspend fun bindWX(body: WxAccountBody): BaseResult<String?> = withContext(Dispatchers.IO) {
        val apis = NetworkManager.ServiceFactory.create(Apis::class.java, Apis::bindWX)

        apis.bindWX(body)
    }

    override suspend fun bindAliPay(body: AliAccountBody): BaseResult<String?> = withContext(Dispatchers.IO) {
        val apis = NetworkManager.ServiceFactory.create(Apis::class.java, Apis::bindAliPay)
        apis.bindAliPay(body)
    }

    /**
     * The account type string is passed through without checks.
     */
    override suspend fun unbindAccount(userBindCapitalAccountEnum: String): BaseResult<Boolean?> = withContext(Dispatchers.IO) {
        val apis = NetworkManager.ServiceFactory.create(Apis::class.java, Apis::unbindAccount)
        apis.unbindAccount(userBindCapitalAccountEnum)
    }

    override suspend fun getSMSCodeExists(mobile: String): BaseResult<Boolean?> = withContext(Dispatchers.IO) {
        val apis = NetworkManager.ServiceFactory.create(Apis::class.java, Apis::getSMSCodeExists)
        apis.getSMSCodeExists(mobile)
    }

    /**
     * The payload is a nullable Boolean, so callers must handle null as well as false.
     */
    override suspend fun shareWithDraw(body: WithdrawApplyBody): BaseResult<Boolean?> = withContext(Dispatchers.IO) {
        val apis = NetworkManager.ServiceFactory.create(Apis::class.java, Apis::shareWithDraw)
        apis.shareWithDraw(body)
    }
}
