/*
 * Shows toasts through ToastUtils with a custom layout once init has stored the application
 * context. Public show methods check initialization and then call displayText or displayRes, which
 * place the toast near the top and log the message. The IfEnabled and global variants first ask
 * isEnabled.
 */
package com.telveria.lib_base.widget.toast

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.view.Gravity
import com.hjq.toast.ToastUtils
import com.telveria.lib_base.R
import com.telveria.lib_base.ext.DimensionUtils
import com.telveria.lib_base.utils.log.LogUtils

@SuppressLint("StaticFieldLeak")
object ToastManager {
    private var appContext: Context? = null

    fun init(context: Context?) {
        this.appContext = context
        // The context must be an Application or null, because any other Context makes this cast
        // throw ClassCastException; a null context makes later checkInitialized calls throw.
        ToastUtils.init(context as Application?)
        ToastUtils.setView(R.layout.layout_custom_toast)
    }

    // 核心显示方法
    private fun displayText(message: CharSequence) {
        // Gravity is set again on every display because showCenteredText switches the shared
        // setting to centre.
        ToastUtils.setGravity(Gravity.TOP, 0, DimensionUtils.dp(90f))
        ToastUtils.show(message)
        LogUtils.log(message)
    }

    private fun displayRes(resId: Int) {
        ToastUtils.setGravity(Gravity.TOP, 0, DimensionUtils.dp(90f))
        ToastUtils.show(resId)
        LogUtils.log(resId)
    }

    fun show(message: CharSequence?) {
        // A null message is dropped before the init check, so it never throws.
        message?.let {
            checkInitialized()
            displayText(it)
        }
    }

    fun showRes(resId: Int) {
        checkInitialized()
        displayRes(resId)
    }

    fun showSafe(message: CharSequence?) {
        message?.let {
            checkInitialized()
            displayText(it)
        }
    }

    fun showResSafe(resId: Int) {
        checkInitialized()
        displayRes(resId)
    }

    // 带开关控制的安全显示
    fun showResIfEnabled(resId: Int) {
        if (isEnabled()) {
            showRes(resId)
        }
    }

    fun showIfEnabledRes(resId: Int) {
        if (isEnabled()) {
            showResSafe(resId)
        }
    }

    fun showIfEnabled(message: CharSequence) {
        if (isEnabled()) {
            show(message)
        }
    }

    /**
     * 全局安全Toast方法
     * - 自动检查初始化和开关状态
     */
    @JvmStatic
    fun showGlobal(message: CharSequence) {
        if (isEnabled()) {
            showSafe(message)
        }
    }

    // 初始化校验方法
    private fun checkInitialized() {
        if (appContext == null) {
            throw IllegalStateException("YToast has not been initialized")
        }
    }

    fun showCenteredText(message: String?) {
        checkInitialized()
        ToastUtils.setGravity(Gravity.CENTER, 0, 0)
        ToastUtils.show(message as CharSequence?)
    }

    // 显示开关
    private fun isEnabled(): Boolean {
        // Returning false makes every IfEnabled variant and showGlobal do nothing.
        return false
    }
}
