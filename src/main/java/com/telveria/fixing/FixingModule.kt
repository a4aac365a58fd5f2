/*
 * Dagger module that binds FixingController as a singleton StatusProvider.
 */
package com.telveria.fixing

import com.telveria.base.status.StatusProvider
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class FixingModule {
    @Binds
    @Singleton
    abstract fun bindSafeModeChecker(controller: FixingController): StatusProvider
}
