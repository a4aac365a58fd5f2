/*
 * Dagger factory that produces AboutViewModel_AssistedFactory instances. Both get and newInstance
 * pass the UserSession provider itself, not a resolved session, so no session is looked up until
 * the assisted factory's create runs.
 */
package com.telveria.qk.user.ui.setting.about;

import dagger.internal.Factory;

import com.telveria.base.user.UserSession;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutViewModel_AssistedFactory_Factory implements Factory<AboutViewModel_AssistedFactory> {
  private final Provider<UserSession> provider;

  public AboutViewModel_AssistedFactory_Factory(Provider<UserSession> provider) {
    this.provider = provider;
  }

  @Override
  public AboutViewModel_AssistedFactory get() {
      // Builds a new assisted factory on every call, with no caching at this level.
      return newInstance(provider);
  }

  public static AboutViewModel_AssistedFactory_Factory create(Provider<UserSession> provider) {
      return new AboutViewModel_AssistedFactory_Factory(provider);
  }

  public static AboutViewModel_AssistedFactory newInstance(Provider<UserSession> provider) {
      return new AboutViewModel_AssistedFactory(provider);
  }
}
