/*
 * Builds a DubbingViewModel whenever the view model map asks for one, passing in a DubbingRouter
 * taken from the injected provider.
 */
package com.telveria.qk.dubbing.dubbing;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveria.qk.dubbing.DubbingRouter;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DubbingViewModel_AssistedFactory implements ViewModelAssistedFactory<DubbingViewModel> {
  private final Provider<DubbingRouter> dubbingServiceProvider;

  @Override
  public DubbingViewModel create(SavedStateHandle handle) {
    return createViewModel(handle);
  }

  @Inject
  DubbingViewModel_AssistedFactory(Provider<DubbingRouter> dubbingServiceProvider) {
    this.dubbingServiceProvider = dubbingServiceProvider;
  }

  // Reads the provider on every call, so the router is resolved when each view model is created
  // rather than when this factory is built.
  public DubbingViewModel createViewModel(SavedStateHandle handle) {
    return new DubbingViewModel(dubbingServiceProvider.get());
  }
}
