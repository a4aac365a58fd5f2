package com.telveria.tips.di

import com.telveria.base.reminder.ReminderSource
import com.telveria.tips.TipsManager
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Binds the singleton TipsManager as ReminderSource, so injecting ReminderSource yields that same
 * instance.
 */
@Module
internal abstract class TipsModule {
    @Binds
    @Singleton
    abstract fun bindManager(manager: TipsManager): ReminderSource
}
