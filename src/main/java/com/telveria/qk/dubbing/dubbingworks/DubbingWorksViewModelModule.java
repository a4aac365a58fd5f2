package com.telveria.qk.dubbing.dubbingworks;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds the assisted factory of {@link DubbingWorksViewModel} into the view model factory map.
 */
@Module
public interface DubbingWorksViewModelModule {
  /**
   * The string must exactly equal DubbingWorksViewModel's fully qualified class name, or the
   * factory lookup fails at runtime.
   */
  @Binds
  @IntoMap
  @StringKey("com.telveria.qk.dubbing.dubbingworks.DubbingWorksViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bindViewModelFactory(
      DubbingWorksViewModel_AssistedFactory factory);
}
