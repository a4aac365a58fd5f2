/*
 * Creates a UserInfoViewModel from a UserSession obtained from the provider when create is called;
 * the SavedStateHandle argument is not passed on.
 */
package com.telveria.qk.user.ui.userinfo;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveria.base.user.UserSession;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoViewModel_AssistedFactory implements ViewModelAssistedFactory<UserInfoViewModel> {
  private final Provider<UserSession> provider;

  @Inject
  UserInfoViewModel_AssistedFactory(Provider<UserSession> provider) {
    this.provider = provider;
  }

  @Override
  public UserInfoViewModel create(SavedStateHandle handle) {
    // The provider is queried on every call, so each view model receives the session the provider
    // returns at that moment.
    return new UserInfoViewModel(provider.get());
  }
}
