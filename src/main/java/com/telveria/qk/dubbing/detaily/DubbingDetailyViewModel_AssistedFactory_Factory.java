/*
 * Supplies DubbingDetailyViewModel_AssistedFactory instances to the injection graph, holding the
 * UserSession provider and passing it on unchanged.
 */
package com.telveria.qk.dubbing.detaily;

import com.telveria.base.user.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DubbingDetailyViewModel_AssistedFactory_Factory implements Factory<DubbingDetailyViewModel_AssistedFactory> {
  private final Provider<UserSession> userInfoProvider;

  public DubbingDetailyViewModel_AssistedFactory_Factory(Provider<UserSession> userInfoProvider) {
    this.userInfoProvider = userInfoProvider;
  }

  // Returns a new assisted factory on every call and hands over the provider itself, so no
  // UserSession is fetched at this point.
  @Override
  public DubbingDetailyViewModel_AssistedFactory get() {
    return newInstance(userInfoProvider);
  }

  public static DubbingDetailyViewModel_AssistedFactory_Factory create(
      Provider<UserSession> userInfoProvider) {
    return new DubbingDetailyViewModel_AssistedFactory_Factory(userInfoProvider);
  }

  // Lets a caller build the assisted factory straight from a provider without first creating an
  // instance of this class.
  public static DubbingDetailyViewModel_AssistedFactory newInstance(
      Provider<UserSession> userInfoProvider) {
    return new DubbingDetailyViewModel_AssistedFactory(userInfoProvider);
  }
}
