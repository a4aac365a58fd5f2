/*
 * Dagger module that adds the UserInfoViewModel assisted factory to a map of
 * ViewModelAssistedFactory entries keyed by string.
 */
package com.telveria.qk.user.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface ViewModelFactoryModule {
  /**
   * The key spells out UserInfoViewModel's full class name, so moving or renaming that class means
   * changing the key to match.
   */
  @Binds
  @IntoMap
  @StringKey("com.telveria.qk.user.ui.mine.UserInfoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bindUserInfoViewModelFactory(
      UserInfoViewModel_AssistedFactory factory);
}
