package com.telveria.base.user

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telveria.base.model.UserModel

/**
 * User state; login, VIP and teacher flags are exposed as LiveData for observers.
 */
interface UserSession {


    /**
     * 获取可观察的登录状态
     */
    fun isLoggedIn(): LiveData<Boolean>

    /**
     * Observable VIP flag, updated independently of the login state.
     */
    fun isVip(): LiveData<Boolean>

    /**
     * 获取用户令牌
     */
    fun getToken(): String

    /**
     * 获取角色
     */
    fun getRole(): String

    /**
     * 获取可观察的教师标识
     */
    fun isTeacher(): LiveData<Boolean>

    /**
     * 获取学校信息
     */
    fun getSchool(): String

    /**
     * 获取年级
     */
    fun getGrade(): String

    /**
     * 获取可观察的用户信息
     */
    fun onComplete(): MutableLiveData<UserModel>


    /**
     * Shows a dialog for the given user model on the supplied FragmentManager.
     */
    fun showUserInfoDialog(uModel: UserModel, manager: FragmentManager)

    /**
     * 设置用户昵称
     * @param nickname 昵称
     */
    fun setNickname(nickname: String)

    /**
     * 设置用户令牌
     * @param token 令牌
     */
    fun setToken(token: String)

    /**
     * 设置avatar
     * @param avatar avatar
     */
    fun setAvatar(avatar: String)

    /**
     * 设置phone
     * @param phone phone
     */
    fun setPhone(phone: String)

    /**
     * 设置角色
     * @param role 角色类型
     */
    fun setRole(role: String)


    /**
     * 获取昵称
     */
    fun getNickname(): String

    /**
     * 可观察的显示状态
     */
    fun isShowing(): MutableLiveData<Boolean>

    /**
     * 登出当前用户
     */
    fun logout()

    /**
     * Observable message text for the UI to show as a toast.
     */
    fun getToast(): MutableLiveData<String>

    /**
     * Observable flag that is true while a user request is in progress.
     */
    fun isLoading(): MutableLiveData<Boolean>

        /**
         * Clears stored user data; logout is declared separately.
         */
        fun clearData()

    /** 获取用户 Fragment */
    fun getFragment(): Fragment

     /**
      * Reloads user info; results reach observers through onComplete.
      */
     fun refreshUser()

    /** 释放资源 */
    fun release()
}
