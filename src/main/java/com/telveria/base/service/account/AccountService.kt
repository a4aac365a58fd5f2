/*
 * Exposes login state and tokens as LiveData, plus account actions; the default members below are
 * built only on the abstract ones, so an implementation supplies just those.
 */
package com.telveria.base.service.account

import android.app.Activity
import androidx.lifecycle.LiveData

/**
 * 账户服务：登录状态、Token 以及账户相关页面的入口
 */
interface AccountService {
    fun addTokenInterceptor()

    /** 是否已登录 */
    fun onComplete(): LiveData<Boolean>

    fun getToken(): LiveData<String>

    fun getRefreshToken(): LiveData<String>

    fun refreshTokenIfExpired()

    /** 一键登录，不可用时打开登录页 */
    fun loginByOneKey(activity: Activity?)

    fun logout()

    fun openSetPassword()

    fun openModifyPassword()

    fun openCancelAccount()

    // 调用方使用的其他名称
    val loginStatus: LiveData<Boolean> get() = onComplete()
    val loggedInState: LiveData<Boolean> get() = onComplete()
    fun loginStatus(): LiveData<Boolean> = onComplete()
    fun loginState(): LiveData<Boolean> = onComplete()
    val tokenLiveData: LiveData<String> get() = getToken()
    fun getTokenState(): LiveData<String> = getToken()
    val refreshTokenLiveData: LiveData<String> get() = getRefreshToken()
    fun login(activity: Activity?) = loginByOneKey(activity)
    /** 已登录时刷新 Token */
    fun refresh() {
        // value is null before the LiveData gets one, and == true treats that as logged out, so no
        // refresh is tried.
        if (onComplete().value == true) refreshTokenIfExpired()
    }
    fun changePassword() = openModifyPassword()
    fun cancelAccount() = openCancelAccount()
    fun onLogoutComplete() = logout()
}
