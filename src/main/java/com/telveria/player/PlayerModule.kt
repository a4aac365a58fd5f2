/*
 * A Dagger module that binds StatsReporter requests to PlayerLauncher, whose constructor is
 * injectable.
 */
package com.telveria.player

import com.telveria.base.stats.StatsReporter
import dagger.Binds
import dagger.Module

@Module
abstract class PlayerModule {

    /**
     * 绑定 StatsReporter 的实现为 PlayerLauncher
     */
    @Binds
    abstract fun bindNavigator(impl: PlayerLauncher): StatsReporter
}
