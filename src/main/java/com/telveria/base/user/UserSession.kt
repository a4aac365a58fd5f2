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
     * 获取课程年级
     */
    fun getCourseGrade(): String

    /**
     * 获取语文教材版本
     */
    fun getChineseVersion(): String

    /**
     * 获取可观察的教师标识
     */
    fun isTeacher(): LiveData<Boolean>

    /**
     * 获取数学教材版本
     */
    fun getMathVersion(): String

    /**
     * 获取英语教材版本
     */
    fun getEnglishVersion(): String

    /**
     * 获取可观察的用户信息
     */
    fun onComplete(): MutableLiveData<UserModel>


    /**
     * Shows a dialog for the given user model on the supplied FragmentManager.
     */
    fun showUserInfoDialog(uModel: UserModel, manager: FragmentManager)

    /**
     * 设置数学教材版本
     * @param version 版本
     */
    fun setMathVersion(version: String)

    /**
     * 设置课程年级
     * @param grade 年级
     */
    fun setCourseGrade(grade: String)

    /**
     * 设置课程册别
     * @param volume 册别
     */
    fun setCourseVolume(volume: String)

    /**
     * 设置语文教材版本
     * @param version 版本
     */
    fun setChineseVersion(version: String)

    /**
     * 设置英语教材版本
     * @param version 版本
     */
    fun setEnglishVersion(version: String)


    /**
     * 获取课程册别
     */
    fun getCourseVolume(): String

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
