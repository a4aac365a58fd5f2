/*
 * Opens the withdraw screen: the amount and record ids passed to requestPermissions go into a
 * Bundle, and ActivityNavigator starts WithdrawActivity with it.
 */
package com.telveria.qk.withdraw

import android.os.Bundle
import com.telveria.base.permission.PermissionHandler
import com.telveria.base.nav.ActivityNavigator
import com.telveria.qk.withdraw.ui.WithdrawActivity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 简单描述：实现 PermissionHandler，封装导航到 WithdrawActivity 的行为。
 * 类名 :  WithdrawRouter
 */
@Singleton
class WithdrawRouter @Inject constructor() : PermissionHandler {
    override fun requestPermissions(amount: String, ids: IntArray) {
        // 封装提现页面的启动
        val bundle = Bundle()
        // WithdrawActivity must read these extras under the same "amount" and "ids" keys.
        bundle.putString("amount", amount)
        bundle.putIntArray("ids", ids)
        ActivityNavigator.startActivity(WithdrawActivity::class.java, bundle = bundle)
    }
}
