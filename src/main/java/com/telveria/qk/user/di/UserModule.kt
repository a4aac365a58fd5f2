/*
 * Dagger binds UserSession to UserProfileViewModel, scoped as a singleton within the component
 * installing this module.
 */
package com.telveria.qk.user.di

import com.telveria.base.user.UserSession
import com.telveria.qk.user.UserProfileViewModel
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class UserModule {
    @Binds
    @Singleton
    abstract fun bindComponent(viewModel: UserProfileViewModel): UserSession
}
