/*
 * Dagger module that puts SaltPointDetailyViewModel_AssistedFactory into a multibound map of
 * view-model assisted factories.
 */
package com.telveria.module_saltpoint;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface ViewModelFactoryBindings {
    /**
     * The map key is the view model's fully qualified class name written as a literal, so moving
     * or renaming that class means changing this string too.
     */
    @StringKey("com.telveria.module_saltpoint.SaltPointDetailyViewModel")
    @IntoMap
    @Binds
    ViewModelAssistedFactory<? extends ViewModel> bindFactory(SaltPointDetailyViewModel_AssistedFactory f);
}
