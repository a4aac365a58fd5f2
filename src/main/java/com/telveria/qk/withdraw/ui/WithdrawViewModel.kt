/*
 * Backs the withdrawal account screen: it lists the user's capital accounts, binds an Alipay or
 * WeChat account, unbinds one, sends an SMS code and submits a withdrawal. Each remote call runs
 * inside launchSafe, which takes a success block and an error block. Results are posted to
 * LiveData fields as result objects carrying SUCCESS_CODE or FAILURE_CODE. Some failures only show
 * a toast and post nothing. Both bind flows must start from startAliBind or startWxBind, which
 * check that the payment app is installed before any request.
 */
package com.telveria.qk.withdraw.ui

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telveria.base.social.ShareListener
import com.telveria.base.social.SocialActions
import com.telveria.lib_base.data.DataContext
import com.telveria.lib_base.ext.launchSafe
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.withdraw.alipay.AlipayResult
import com.telveria.qk.withdraw.bean.AliAccountBody
import com.telveria.qk.withdraw.bean.CapitalAccountBean
import com.telveria.qk.withdraw.bean.SmsResult
import com.telveria.qk.withdraw.bean.WithDrawResult
import com.telveria.qk.withdraw.bean.WithdrawApplyBody
import com.telveria.qk.withdraw.bean.WxAccountBody
import com.telveria.qk.withdraw.data.RemoteDataSource
import com.telveria.ykt.cashout.pay.AliAuthManager
import com.telveria.ykt.cashout.pay.PaymentAppChecker
import com.telveria.ykt.cashout.data.entity.AccountResult
import com.telveria.ykt.cashout.data.entity.AliBindResult
import com.telveria.ykt.cashout.data.entity.WxBindResult

class WithdrawViewModel(
    private val wxProvider: SocialActions
) : ViewModel() {

    companion object {
        /**
         * Codes stored in the posted results: SUCCESS_CODE when the response reports success,
         * FAILURE_CODE on a failed response or on the error path.
         */
        const val SUCCESS_CODE = 0
        const val FAILURE_CODE = -1
        const val UNKNOWN_ERROR_CODE = -2
    }

    /**
     * Returns the same SocialActions instance that startWxBind registers its listener on.
     */
    fun getWxProvider() = wxProvider

    /** 账户信息 */
    val accountLiveData: MutableLiveData<AccountResult> by lazy {
        MutableLiveData<AccountResult>()
    }

    /** 支付宝绑定结果 */
    val aliBindLiveData: MutableLiveData<AliBindResult> by lazy {
        MutableLiveData<AliBindResult>()
    }

    /** 微信绑定结果 */
    val wxBindLiveData: MutableLiveData<WxBindResult> by lazy {
        MutableLiveData<WxBindResult>()
    }

    /** 解绑结果 */
    val booleanLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    /** 短信验证码发送结果 */
    val smsLiveData by lazy {
        MutableLiveData<SmsResult>()
    }

    /** 提现分享结果 */
    val withDrawLiveData by lazy {
        MutableLiveData<WithDrawResult>()
    }

    val intLiveData by lazy {
        MutableLiveData<Int>()
    }

    // ========== 账户列表 ==========

    fun loadAccountList() {
        launchSafe({
            // On success, the response data is cast to a list of CapitalAccountBean; on failure,
            // an empty list is posted so observers always get a list.
            RemoteDataSource.instance.getAccountList().apply {
                if (isSuccess())
                    accountLiveData.postValue(
                        AccountResult(SUCCESS_CODE, "获取数据成功", data!! as List<CapitalAccountBean>)
                    )
                else
                    accountLiveData.postValue(
                        AccountResult(FAILURE_CODE, "获取数据失败", emptyList())
                    )
            }
        }, {
            // A thrown error posts the same shape as a failed response, using an empty text when
            // the error has no message.
            accountLiveData.postValue(
                AccountResult(FAILURE_CODE, it.message ?: "", emptyList())
            )
        })
    }

    // ========== 支付宝绑定 ==========

    fun startAliBind(activity: Activity) {
        // Stops before any network call when Alipay is missing, so no auth string is requested.
        if (!PaymentAppChecker.isAlipayInstalled(activity)) {
            ToastManager.show("您未安装支付宝客户端")
            return
        }
        fetchAliAuthInfo(activity = activity)
    }

    fun fetchAliAuthInfo(activity: Activity) {
        launchSafe({
            // This is the first of two requests: its data is the auth string handed to
            // AliAuthManager.authorize, and the authorize callback starts the second request,
            // bindAliAccount.
            val baseBean = RemoteDataSource.instance.getAliInfoStr()
            if (baseBean.isSuccess()) {
                AliAuthManager.authorize(
                    activity,
                    baseBean.data!! as String,
                    object : AliAuthManager.AliAuthCallback {
                        override fun onAuthResult(authResult: AlipayResult) {
                            bindAliAccount(
                                aliUserId = authResult.userId,
                                authCode = authResult.authCode
                            )
                        }

                    }
                )
            } else {
                ToastManager.show("数据获取失败")
            }
        }, {
            ToastManager.show(it.message)
        })
    }

    /**
     * Sends the auth code and user id from the Alipay callback; a failed response posts the server
     * message, while a thrown error only shows a toast and posts nothing to aliBindLiveData.
     */
    private fun bindAliAccount(aliUserId: String, authCode: String) {
        launchSafe({
            val body = AliAccountBody(authCode, aliUserId)
            val baseBean = RemoteDataSource.instance.bindAliPay(body)
            if (baseBean.isSuccess()) {
                aliBindLiveData.postValue(AliBindResult(SUCCESS_CODE, "", ""))
            } else {
                aliBindLiveData.postValue(AliBindResult(FAILURE_CODE, baseBean.msg!!, ""))
            }
        }, {
            ToastManager.show(it.message)
        })
    }

    // ========== 微信绑定 ==========

    fun startWxBind(context: Activity) {
        if (!PaymentAppChecker.isWeChatInstalled(context)) {
            ToastManager.show("您未安装微信客户端")
            return
        }
        // The listener reports the user name first and the open id second; named arguments pass
        // them to the matching parameters of bindWxAccount.
        wxProvider.registerListener(context, object : ShareListener {
            // the first value is the user name, the second the open id
            override fun onShareResult(userName: String, openId: String) {
                bindWxAccount(wxOpenId = openId!!, wxUserName = userName!!)
            }
        })
    }

    private fun bindWxAccount(wxOpenId: String, wxUserName: String) {
        launchSafe({
            // WxAccountBody takes the open id first and the user name second.
            val body = WxAccountBody(wxOpenId, wxUserName)
            val baseBean = RemoteDataSource.instance.bindWX(body)
            if (baseBean.isSuccess()) {
                wxBindLiveData.postValue(WxBindResult(SUCCESS_CODE, "", ""))
            } else {
                wxBindLiveData.postValue(WxBindResult(FAILURE_CODE, baseBean.msg!!, ""))
            }
        }, {
            ToastManager.show(it.message)
        })
    }

    // ========== 解除绑定 ==========

    fun unbindAccount(type: String) {
        launchSafe({
            // type selects which bound account the server unbinds.
            RemoteDataSource.instance.unbindAccount(type).apply {
                if (isSuccess())
                    booleanLiveData.postValue(data)
                else
                    ToastManager.show(msg)
            }
        }, {
            ToastManager.show(it.message)
        })
    }

    // ========== 短信验证码 ==========

    fun sendSmsCode(mobile: String) {
        launchSafe({
            RemoteDataSource.instance.getSMSCodeExists(mobile).apply {
                if (isSuccess()) {
                    // Both branches post SUCCESS_CODE; when the state is not SMS_SENT, the server
                    // msg is shown after the prefix, otherwise a fixed already-sent text is shown.
                    if (DataContext.getInstance().smsState != DataContext.SMS_SENT)
                        smsLiveData.postValue(SmsResult(SUCCESS_CODE, "验证码: $msg"))
                    else
                        smsLiveData.postValue(SmsResult(SUCCESS_CODE, "验证码已发送"))
                } else {
                    // On a failed response, the server message is passed on as the failure text.
                    smsLiveData.postValue(SmsResult(FAILURE_CODE, msg!!))
                }
            }
        }, {
            // A failure without a message is posted with an empty text.
            smsLiveData.postValue(SmsResult(FAILURE_CODE, it.message ?: ""))
        })
    }

    // ========== 提现分享 ==========

    fun shareWithdraw(
        mobile: String,
        verifyCode: String,
        shareRecordIds: IntArray,
        userBindCapitalAccountId: Int
    ) {
        launchSafe({
            // The body's argument order differs from this method's parameters: mobile, record ids,
            // account id, then verify code.
            val body = WithdrawApplyBody(
                mobile,
                shareRecordIds,
                userBindCapitalAccountId,
                verifyCode
            )
            RemoteDataSource.instance.shareWithDraw(body).apply {
                if (isSuccess())
                    // On success, the server message and the response data cast to Boolean are
                    // posted; a failed response posts false with the server message.
                    withDrawLiveData.postValue(
                        WithDrawResult(SUCCESS_CODE, msg!!, data!! as Boolean)
                    )
                else
                    withDrawLiveData.postValue(WithDrawResult(FAILURE_CODE, msg!!, false))
            }
        }, {
            // A thrown error posts FAILURE_CODE with false, the same shape as a failed response.
            withDrawLiveData.postValue(WithDrawResult(FAILURE_CODE, it.message ?: "", false))
        })
    }
}
