/*
 * Lists the services that classes outside Hilt injection fetch through EntryPointAccessors, as in
 * the usage comment below. EntryPointHolder builds one implementation from the application context
 * and hands it out. Each method takes no arguments and returns one service instance.
 */
package com.telveria.base.session

import com.telveria.base.dict.RemoteService
import com.telveria.base.service.dubbing.DubbingService
import com.telveria.base.lifecycle.LifecycleCallback
import com.telveria.base.popup.PopupHost
import com.telveria.base.update.UpdateListener
import com.telveria.base.user.UserSession
import com.telveria.base.service.exe.ExeService
import com.telveria.base.web.WebHost

/**
 * 用于在非 Hilt 管理的类中获取注入的实例
 *
 * 使用方法：
 * val entryPoint = EntryPointAccessors.fromApplication(context, AppServices::class.java)
 * val userSession = entryPoint.getUserSession()
 */
interface AppServices {
    fun getFragmentService(): LifecycleCallback
    fun getRemoteService(): RemoteService
    fun getDubbingService(): DubbingService
    fun getUpdateService(): UpdateListener
    fun getUserSession(): UserSession
    fun getPopupHost(): PopupHost
    fun getWebHost(): WebHost
    fun getSettingProvider(): ExeService

}
