/*
 * Dagger module that hands out LoginViewModel2 wherever a LoadingController is injected.
 */
package com.telveria.qk.account.login

import com.telveria.base.callback.LoadingController
import dagger.Binds
import dagger.Module

@Module
abstract class LoginModule {

    @Binds
    abstract fun bindLoginService(viewModel: LoginViewModel2): LoadingController

}
