/*
 * Dagger binding that makes every injection of AccountService receive the single AccountManager
 * instance.
 */
package com.telveria.qk.account.binding

import com.telveria.base.service.account.AccountService
import com.telveria.qk.account.AccountManager
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class AccountBindingModule {
    @Binds
    @Singleton
    abstract fun bindAccountManager(accountManager: AccountManager): AccountService
}
