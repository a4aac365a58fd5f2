package com.telveria.qk.dubbing.detaily;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds the assisted factory of {@link DubbingDetailyViewModel} into the view model factory map.
 */
@Module
public interface DubbingDetailyViewModelModule {
  /**
   * The map key must equal the view model's fully qualified class name; renaming or moving the
   * class without updating this string makes the lookup fail at runtime.
   */
  @Binds
  @IntoMap
  @StringKey("com.telveria.qk.dubbing.detaily.DubbingDetailyViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bindViewModelFactory(
      DubbingDetailyViewModel_AssistedFactory factory);
}
