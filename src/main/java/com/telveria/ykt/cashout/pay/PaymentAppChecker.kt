/*
 * Reports whether a given app package is installed. getPackageInfo returns for an installed
 * package and throws NameNotFoundException otherwise, and that becomes false. The two public
 * checks pass fixed package names.
 */
package com.telveria.ykt.cashout.pay

import android.content.Context
import android.content.pm.PackageManager

/**
 * 简单描述：检查支付宝、微信客户端是否已安装
 * 类名 :  PaymentAppChecker
 */
object PaymentAppChecker {
    fun isAlipayInstalled(context: Context) = isInstalled(context, "com.eg.android.AlipayGphone")

    fun isWeChatInstalled(context: Context) = isInstalled(context, "com.tencent.mm")

    private fun isInstalled(context: Context, packageName: String) = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
