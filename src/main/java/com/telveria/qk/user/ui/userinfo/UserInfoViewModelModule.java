/*
 * Adds UserInfoViewModel_AssistedFactory to the multibound map of ViewModel factories, keyed by
 * the view model's fully qualified class name.
 */
package com.telveria.qk.user.ui.userinfo;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface UserInfoViewModelModule {
    /**
     * The key is a literal string, so moving or renaming UserInfoViewModel without changing it
     * leaves the entry under a stale name.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveria.qk.user.ui.userinfo.UserInfoViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(UserInfoViewModel_AssistedFactory viewmodel_assistedfactory);
}
