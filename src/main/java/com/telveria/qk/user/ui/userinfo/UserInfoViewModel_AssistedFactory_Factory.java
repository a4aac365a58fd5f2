/*
 * Dagger factory that produces UserInfoViewModel_AssistedFactory instances. get and newInstance
 * hand over the UserSession provider unresolved, so the session is only fetched later, inside the
 * assisted factory's create.
 */
package com.telveria.qk.user.ui.userinfo;

import dagger.internal.Factory;

import com.telveria.base.user.UserSession;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoViewModel_AssistedFactory_Factory implements Factory<UserInfoViewModel_AssistedFactory> {
  private final Provider<UserSession> provider;

  public UserInfoViewModel_AssistedFactory_Factory(Provider<UserSession> provider) {
    this.provider = provider;
  }

  @Override
  public UserInfoViewModel_AssistedFactory get() {
      // Each get builds a fresh assisted factory, and nothing is cached here.
      return newInstance(provider);
  }

  public static UserInfoViewModel_AssistedFactory_Factory create(Provider<UserSession> provider) {
      return new UserInfoViewModel_AssistedFactory_Factory(provider);
  }

  public static UserInfoViewModel_AssistedFactory newInstance(Provider<UserSession> provider) {
      return new UserInfoViewModel_AssistedFactory(provider);
  }
}
