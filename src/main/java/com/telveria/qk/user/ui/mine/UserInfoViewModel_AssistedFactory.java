/*
 * Assisted factory that builds UserInfoViewModel instances when a view model is requested with a
 * SavedStateHandle.
 */
package com.telveria.qk.user.ui.mine;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.telveria.base.user.UserSession;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UserInfoViewModel_AssistedFactory implements ViewModelAssistedFactory {
  private final Provider<UserSession> userInfoViewModelProvider;

  @Inject
  UserInfoViewModel_AssistedFactory(Provider<UserSession> userInfoViewModelProvider) {
    this.userInfoViewModelProvider = userInfoViewModelProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    UserInfoViewModel_AssistedFactory instance = this;
    return instance.createUserInfoViewModel(handle);
  }

  public UserInfoViewModel createUserInfoViewModel(SavedStateHandle handle) {
    // The handle is not passed on. Each call fetches a value from the provider and builds a new
    // view model around it.
    return new UserInfoViewModel(userInfoViewModelProvider.get());
  }
}
