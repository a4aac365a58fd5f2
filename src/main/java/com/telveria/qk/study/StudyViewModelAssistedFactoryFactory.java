/*
 * Dagger factory for StudyViewModel_AssistedFactory. get() and getAssistedFactory() both go
 * through newAssistedFactory, so every call builds a new assisted factory from the same three
 * providers. create() is the static entry point that builds this factory from those providers.
 */
package com.telveria.qk.study;

import com.telveria.base.dict.RemoteService;
import com.telveria.base.user.UserSession;
import com.telveria.base.callback.TimeRangeListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyViewModelAssistedFactoryFactory implements Factory<StudyViewModel_AssistedFactory> {
  /**
   * Held for the lifetime of this factory and shared by every assisted factory it builds.
   */
  private final Provider<UserSession> userServiceProvider;

  private final Provider<RemoteService> dictServiceProvider;

  private final Provider<TimeRangeListener> dependencyProvider;

  public StudyViewModelAssistedFactoryFactory(Provider<UserSession> userServiceProvider,
      Provider<RemoteService> dictServiceProvider, Provider<TimeRangeListener> dependencyProvider) {
    this.userServiceProvider = userServiceProvider;
    this.dictServiceProvider = dictServiceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public StudyViewModel_AssistedFactory get() {
    return getAssistedFactory();
  }

  public StudyViewModel_AssistedFactory getAssistedFactory() {
    // The providers themselves are passed on, not their values; StudyViewModel_AssistedFactory
    // resolves them only when it creates a view model, so this call performs no dependency
    // lookups.
    return newAssistedFactory(userServiceProvider, dictServiceProvider, dependencyProvider);
  }

  public static StudyViewModelAssistedFactoryFactory create(
      Provider<UserSession> userServiceProvider,
      Provider<RemoteService> dictServiceProvider,
      Provider<TimeRangeListener> dependencyProvider) {
    return new StudyViewModelAssistedFactoryFactory(userServiceProvider, dictServiceProvider, dependencyProvider);
  }

  public static StudyViewModel_AssistedFactory newAssistedFactory(
      Provider<UserSession> userServiceProvider, Provider<RemoteService> dictServiceProvider,
      Provider<TimeRangeListener> dependencyProvider) {
    return new StudyViewModel_AssistedFactory(userServiceProvider, dictServiceProvider, dependencyProvider);
  }
}
