/*
 * Sets the dubbingService field of a DubbingActivity from a DubbingRouter provider. injectMembers
 * passes the activity to injectFields, which takes one value from the provider and gives it to the
 * static setter.
 */
package com.telveria.qk.dubbing.dubbing;

import com.telveria.qk.dubbing.DubbingRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DubbingActivity_MembersInjector implements MembersInjector<DubbingActivity> {
  private final Provider<DubbingRouter> dubbingServiceProvider;

  public DubbingActivity_MembersInjector(Provider<DubbingRouter> dubbingServiceProvider) {
    this.dubbingServiceProvider = dubbingServiceProvider;
  }

  public static MembersInjector<DubbingActivity> create(
      Provider<DubbingRouter> dubbingServiceProvider) {
    return new DubbingActivity_MembersInjector(dubbingServiceProvider);
  }

  @Override
  public void injectMembers(DubbingActivity instance) {
    injectFields(instance);
  }

  public void injectFields(DubbingActivity instance) {
    // Calls get() once per injection; if it throws, the field stays unassigned.
    injectDubbingService(instance, dubbingServiceProvider.get());
  }

  /**
   * Can be called alone to assign the field with a router the caller already holds, without going
   * through a provider.
   */
  public static void injectDubbingService(DubbingActivity instance,
      DubbingRouter dubbingService) {
    instance.dubbingService = dubbingService;
  }
}
