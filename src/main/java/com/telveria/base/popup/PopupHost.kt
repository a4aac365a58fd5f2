/*
 * Declares salt-point and share-success popups; the default manager argument throws if
 * BaseApplication.fragmentManager is null.
 */
package com.telveria.base.popup

import androidx.fragment.app.FragmentManager
import com.telveria.base.app.BaseApplication

/** 通用弹窗接口：用于分享成功、加鹽点等弹窗 */
interface PopupHost {
    /** 显示加鹽点弹窗 */
    fun showSaltPointDailog(message: String, manager: FragmentManager = BaseApplication.fragmentManager!!)

    /** 显示分享成功弹窗 */
    fun shareSuccess(wayName: String, pointsText: String, manager: FragmentManager = BaseApplication.fragmentManager!!)

    fun onComplete()
}
