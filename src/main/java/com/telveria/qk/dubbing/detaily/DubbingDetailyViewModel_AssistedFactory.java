/*
 * Builds a DubbingDetailyViewModel whenever the view model map asks for one, giving it a
 * UserSession taken from the injected provider.
 */
package com.telveria.qk.dubbing.detaily;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveria.base.user.UserSession;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DubbingDetailyViewModel_AssistedFactory implements ViewModelAssistedFactory<DubbingDetailyViewModel> {
  private final Provider<UserSession> userInfoProvider;

  @Override
  public DubbingDetailyViewModel create(SavedStateHandle handle) {
    return createViewModel(handle);
  }

  @Inject
  DubbingDetailyViewModel_AssistedFactory(Provider<UserSession> userInfoProvider) {
    this.userInfoProvider = userInfoProvider;
  }

  // Reads the provider on every call, so the session is resolved when the view model is made
  // rather than when this factory is built.
  public DubbingDetailyViewModel createViewModel(SavedStateHandle handle) {
    return new DubbingDetailyViewModel(userInfoProvider.get());
  }
}
