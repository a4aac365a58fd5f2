/*
 * Binds ClientInfoReporter as the singleton Listener, so injecting Listener yields this reporter.
 */
package com.telveria.main.clientinfo

import com.telveria.base.callback.Listener
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ClientModule {
    @Binds
    @Singleton
    abstract fun provideClientInfoReporter(reporter: ClientInfoReporter): Listener
}
