/*
 * Builds a DubbingWorksViewModel whenever the view model map asks for one, combining a UserSession
 * and a DubbingRouter taken from two injected providers.
 */
package com.telveria.qk.dubbing.dubbingworks;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveria.base.user.UserSession;
import com.telveria.qk.dubbing.DubbingRouter;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DubbingWorksViewModel_AssistedFactory implements ViewModelAssistedFactory<DubbingWorksViewModel> {
  private final Provider<UserSession> userInfoProvider;

  private final Provider<DubbingRouter> dubbingServiceProvider;

  @Override
  public DubbingWorksViewModel create(SavedStateHandle handle) {
    return createViewModel(handle);
  }

  @Inject
  DubbingWorksViewModel_AssistedFactory(Provider<UserSession> userInfoProvider,
      Provider<DubbingRouter> dubbingServiceProvider) {
    this.userInfoProvider = userInfoProvider;
    this.dubbingServiceProvider = dubbingServiceProvider;
  }

  // Calls the UserSession provider before the DubbingRouter provider, matching the constructor's
  // argument order, and queries both again on every call, so each view model gets values resolved
  // at creation time.
  public DubbingWorksViewModel createViewModel(SavedStateHandle handle) {
    return new DubbingWorksViewModel(userInfoProvider.get(), dubbingServiceProvider.get());
  }
}
