/*
 * Adds AboutViewModel_AssistedFactory to a multibound map of ViewModel factories, keyed by the
 * view model's fully qualified class name.
 */
package com.telveria.qk.user.ui.setting.about;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface AboutViewModule {
    /**
     * The key is a plain string, so renaming or moving AboutViewModel without updating it leaves
     * this entry under the old name.
     */
    @Binds
    @IntoMap
    @StringKey("com.telveria.qk.user.ui.setting.about.AboutViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(AboutViewModel_AssistedFactory viewmodel_assistedfactory);
}
