/*
 * Dagger bindings: UpdateListener requests receive MainNavigator and UpdateProvider requests
 * receive UpgradeViewModel, and neither binding carries a scope annotation.
 */
package com.telveria.main.di

import com.telveria.base.update.UpdateListener
import com.telveria.base.update.UpdateProvider
import com.telveria.main.MainNavigator
import com.telveria.main.ui.upgrade.UpgradeViewModel
import dagger.Binds
import dagger.Module

@Module
abstract class MainModule {

    @Binds
    abstract fun bindMainPresenter(navigator: MainNavigator): UpdateListener

    @Binds
    abstract fun bindUpgradePresenter(viewModel: UpgradeViewModel): UpdateProvider
}
