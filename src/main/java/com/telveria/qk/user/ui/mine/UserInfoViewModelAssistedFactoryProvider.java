/*
 * Dagger factory that yields a UserInfoViewModel_AssistedFactory built around a UserSession
 * provider. Each get call builds a new assisted factory. The provider itself is passed on, not a
 * value from it, so the session is fetched later, when a view model is created.
 */
package com.telveria.qk.user.ui.mine;

import com.telveria.base.user.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoViewModelAssistedFactoryProvider implements Factory {
  private final Provider<UserSession> viewModelProvider;

  public UserInfoViewModelAssistedFactoryProvider(Provider<UserSession> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Object get() {
    return getFactory();
  }

  public UserInfoViewModel_AssistedFactory getFactory() {
    return newInstance(viewModelProvider);
  }

  public static UserInfoViewModelAssistedFactoryProvider create(
      Provider<UserSession> viewModelProvider) {
    return new UserInfoViewModelAssistedFactoryProvider(viewModelProvider);
  }

  public static UserInfoViewModel_AssistedFactory newInstance(
      Provider<UserSession> viewModelProvider) {
    return new UserInfoViewModel_AssistedFactory(viewModelProvider);
  }
}
