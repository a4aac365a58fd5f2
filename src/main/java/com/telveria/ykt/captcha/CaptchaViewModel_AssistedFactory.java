/*
 * Builds CaptchaViewModel instances for the Hilt ViewModel factory map, pulling the repository
 * from an injected provider.
 */
package com.telveria.ykt.captcha;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.telveria.ykt.captcha.data.CaptchaRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CaptchaViewModel_AssistedFactory implements ViewModelAssistedFactory<CaptchaViewModel> {
  private final Provider<CaptchaRepository> repository;

  @Inject
  CaptchaViewModel_AssistedFactory(Provider<CaptchaRepository> repository) {
    this.repository = repository;
  }

  @Override
  public CaptchaViewModel create(SavedStateHandle handle) {
    return new CaptchaViewModel(repository.get());
  }
}
