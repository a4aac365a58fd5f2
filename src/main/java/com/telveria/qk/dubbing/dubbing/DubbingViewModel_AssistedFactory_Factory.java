/*
 * Supplies DubbingViewModel_AssistedFactory instances to the injection graph, keeping the
 * DubbingRouter provider and forwarding it unchanged.
 */
package com.telveria.qk.dubbing.dubbing;

import com.telveria.qk.dubbing.DubbingRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DubbingViewModel_AssistedFactory_Factory implements Factory<DubbingViewModel_AssistedFactory> {
  private final Provider<DubbingRouter> dubbingServiceProvider;

  public DubbingViewModel_AssistedFactory_Factory(
      Provider<DubbingRouter> dubbingServiceProvider) {
    this.dubbingServiceProvider = dubbingServiceProvider;
  }

  @Override
  public DubbingViewModel_AssistedFactory get() {
    // Creates a new assisted factory on each call and hands over the provider itself, so no
    // DubbingRouter is obtained here.
    return newInstance(dubbingServiceProvider);
  }

  public static DubbingViewModel_AssistedFactory_Factory create(
      Provider<DubbingRouter> dubbingServiceProvider) {
    return new DubbingViewModel_AssistedFactory_Factory(dubbingServiceProvider);
  }

  // Allows building the assisted factory directly from a provider without creating an instance of
  // this class first.
  public static DubbingViewModel_AssistedFactory newInstance(
      Provider<DubbingRouter> dubbingServiceProvider) {
    return new DubbingViewModel_AssistedFactory(dubbingServiceProvider);
  }
}
