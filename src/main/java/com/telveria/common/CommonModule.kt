package com.telveria.common

import com.telveria.base.social.SdkInitializer
import com.telveria.base.social.ShareDialogHost
import com.telveria.base.social.SocialActions
import com.telveria.umeng.UmengHelper
import com.telveria.umeng.UmengManager
import com.telveria.umeng.UmengService
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * 服务绑定模块
 *
 * 将 umeng 模块中的实现绑定到 base 模块中定义的接口
 */
@Module
abstract class CommonModule {

    /**
     * 将 UmengHelper 绑定为 base 模块的 ShareDialogHost 接口实现
     */
    @Binds
    abstract fun bindMessageService(helper: UmengHelper): ShareDialogHost

    /**
     * 将 UmengService 绑定为 base 模块的 SocialActions 接口实现
     */
    @Binds
    abstract fun bindUpdateService(service: UmengService): SocialActions

    /**
     * 将 UmengManager 绑定为 base 模块的 SdkInitializer 接口实现（单例）
     */
    @Binds
    @Singleton
    abstract fun bindAnalyticsService(manager: UmengManager): SdkInitializer
}
