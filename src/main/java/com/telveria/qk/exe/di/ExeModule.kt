/*
 * Dagger module that binds ExeEntryImpl as the injected VersionInfoView implementation.
 */
package com.telveria.qk.exe.di

import com.telveria.base.service.version.VersionInfoView
import com.telveria.qk.exe.ExeEntryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ExeModule {

    @Binds
    abstract fun bindComponent(entry: ExeEntryImpl?): VersionInfoView?
}
