package com.telveria.qk.dubbing.dubbing;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds the assisted factory of {@link DubbingViewModel} into the view model factory map.
 */
@Module
public interface DubbingViewModelModule {
  /**
   * The key must match DubbingViewModel's fully qualified name exactly, or the runtime lookup
   * finds nothing.
   */
  @Binds
  @IntoMap
  @StringKey("com.telveria.qk.dubbing.dubbing.DubbingViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bindViewModelFactory(
      DubbingViewModel_AssistedFactory factory);
}
