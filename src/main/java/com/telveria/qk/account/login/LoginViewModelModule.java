/*
 * Dagger module that binds LoginViewModel_AssistedFactory into a string-keyed map of ViewModel
 * factories, under LoginViewModel's fully qualified class name.
 */
package com.telveria.qk.account.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

@dagger.Module
public interface LoginViewModelModule {

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.telveria.qk.account.login.LoginViewModel")
    ViewModelAssistedFactory<? extends ViewModel> provideViewModelFactory(LoginViewModel_AssistedFactory factory);
}
