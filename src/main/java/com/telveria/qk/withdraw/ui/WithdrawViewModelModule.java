/*
 * Binds WithdrawViewModel_AssistedFactory into a Dagger map of view model assisted factories. The
 * key is WithdrawViewModel's fully qualified class name, so a lookup by that name builds this view
 * model.
 */
package com.telveria.qk.withdraw.ui;

import dagger.Module;

@Module
public interface WithdrawViewModelModule {
 @dagger.Binds
 @dagger.multibindings.IntoMap
 @dagger.multibindings.StringKey("com.telveria.qk.withdraw.ui.WithdrawViewModel")
 androidx.hilt.lifecycle.ViewModelAssistedFactory<? extends androidx.lifecycle.ViewModel> bindAssistedFactory(
            com.telveria.qk.withdraw.ui.WithdrawViewModel_AssistedFactory factory);
}
