/*
 * Supplies DubbingWorksViewModel_AssistedFactory instances to the injection graph, holding both
 * the UserSession and DubbingRouter providers and passing them on in that order.
 */
package com.telveria.qk.dubbing.dubbingworks;

import com.telveria.base.user.UserSession;
import com.telveria.qk.dubbing.DubbingRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DubbingWorksViewModel_AssistedFactory_Factory implements Factory<DubbingWorksViewModel_AssistedFactory> {
  private final Provider<UserSession> userInfoProvider;

  private final Provider<DubbingRouter> dubbingServiceProvider;

  public DubbingWorksViewModel_AssistedFactory_Factory(
      Provider<UserSession> userInfoProvider, Provider<DubbingRouter> dubbingServiceProvider) {
    this.userInfoProvider = userInfoProvider;
    this.dubbingServiceProvider = dubbingServiceProvider;
  }

  @Override
  public DubbingWorksViewModel_AssistedFactory get() {
    // Returns a new assisted factory on each call and forwards the two providers themselves, so
    // neither a session nor a router is fetched until a view model is created.
    return newInstance(userInfoProvider, dubbingServiceProvider);
  }

  public static DubbingWorksViewModel_AssistedFactory_Factory create(
      Provider<UserSession> userInfoProvider, Provider<DubbingRouter> dubbingServiceProvider) {
    return new DubbingWorksViewModel_AssistedFactory_Factory(userInfoProvider, dubbingServiceProvider);
  }

  // Builds the assisted factory directly from the two providers. Arguments must come in
  // session-then-router order, matching the assisted factory's constructor.
  public static DubbingWorksViewModel_AssistedFactory newInstance(
      Provider<UserSession> userInfoProvider, Provider<DubbingRouter> dubbingServiceProvider) {
    return new DubbingWorksViewModel_AssistedFactory(userInfoProvider, dubbingServiceProvider);
  }
}
