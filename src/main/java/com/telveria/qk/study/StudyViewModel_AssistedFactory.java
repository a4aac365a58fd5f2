/*
 * Builds StudyViewModel instances on request. Dagger supplies the three providers through the
 * injected constructor. create() passes to createViewModel, which resolves each provider at that
 * moment and constructs the view model from the results.
 */
package com.telveria.qk.study;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveria.base.dict.RemoteService;
import com.telveria.base.user.UserSession;
import com.telveria.base.callback.TimeRangeListener;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StudyViewModel_AssistedFactory implements ViewModelAssistedFactory<StudyViewModel> {
  private final Provider<UserSession> userServiceProvider;

  private final Provider<RemoteService> dictServiceProvider;

  private final Provider<TimeRangeListener> dependencyProvider;

  @Inject
  StudyViewModel_AssistedFactory(Provider<UserSession> userServiceProvider,
      Provider<RemoteService> dictServiceProvider, Provider<TimeRangeListener> dependencyProvider) {
    this.userServiceProvider = userServiceProvider;
    this.dictServiceProvider = dictServiceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public StudyViewModel create(SavedStateHandle handle) {
    return createViewModel(handle);
  }

  public StudyViewModel createViewModel(SavedStateHandle handle) {
    // The providers are resolved in the order user, dict, dependency on each call; if one throws,
    // no view model is created.
    return new StudyViewModel(userServiceProvider.get(), dictServiceProvider.get(), dependencyProvider.get());
  }
}
