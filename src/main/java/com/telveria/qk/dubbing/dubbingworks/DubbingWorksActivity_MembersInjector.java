/*
 * Sets the userInfoProvide field of a DubbingWorksActivity from a UserSession provider.
 * injectMembers delegates to injectFields, which fetches one value and passes it to the static
 * setter.
 */
package com.telveria.qk.dubbing.dubbingworks;

import com.telveria.base.user.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DubbingWorksActivity_MembersInjector implements MembersInjector<DubbingWorksActivity> {
  private final Provider<UserSession> userInfoProvider;

  public DubbingWorksActivity_MembersInjector(Provider<UserSession> userInfoProvider) {
    this.userInfoProvider = userInfoProvider;
  }

  public static MembersInjector<DubbingWorksActivity> create(
      Provider<UserSession> userInfoProvider) {
    return new DubbingWorksActivity_MembersInjector(userInfoProvider);
  }

  @Override
  public void injectMembers(DubbingWorksActivity instance) {
    injectFields(instance);
  }

  public void injectFields(DubbingWorksActivity instance) {
    // Calls get() once per injection; if it throws, the field stays unassigned.
    injectUserInfoProvide(instance, userInfoProvider.get());
  }

  /**
   * Can be used alone to assign a session the caller already has, without any provider.
   */
  public static void injectUserInfoProvide(DubbingWorksActivity instance,
      UserSession userInfoProvide) {
    instance.userInfoProvide = userInfoProvide;
  }
}
