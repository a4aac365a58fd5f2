package com.telveria.qk.withdraw

import com.telveria.base.permission.PermissionHandler
import dagger.Binds
import dagger.Module

/**
 * 简单描述： dagger module，@Binds 将 WithdrawRouter 注入 base 模块的 PermissionHandler。通过 Dagger2 实现依赖注入的桥接。
 * 类名 :  WithdrawModule
 */
@Module
abstract class WithdrawModule {
    /**
     * Binds WithdrawRouter as PermissionHandler, so consumers of PermissionHandler get this router
     * without depending on this module.
     */
    @Binds
    abstract fun bindWithdrawRouter(router: WithdrawRouter): PermissionHandler
}
